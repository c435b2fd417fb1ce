package lorroren.list;

import com.allevan.lorroren.list.viewmodel.ListEvent;
import com.allevan.lorroren.list.viewmodel.ListViewModel;

import kotlin.Unit;

public final class ListToggleHandler implements yr.l_2 {
    public final ListViewModel viewModel;

    public ListToggleHandler(ListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object k(Object value) {
        // Unboxing throws NullPointerException on a null value. The flag is dispatched as a new
        // ToggleMyFavorites.
        boolean enabled = (Boolean) value;
        viewModel.items.dispatch(new ListEvent.ToggleMyFavorites(enabled));
        return Unit.INSTANCE;
    }
}
