/*
 * Builds one of three objects picked by kind. It uses the oq.c_2 given as the first argument to
 * fetch dependencies by type and ignores the second argument. Kind 0 passes one CounterService to
 * a shared constructor reference. Kind 1 calls the ListingRepository constructor directly with
 * eight fetched values. Any other kind passes a Context and a MapRecipeService to
 * ContextRecipeConstructor.
 */
package app.wiring

import android.content.Context
import com.allevan.lorroren.counter.CounterService
import com.allevan.maps.recipe.MapRecipeService
import content.ContentRepository
import featurewiring.ListingRepositoryConstructor
import items.ItemGrouper
import items.ItemMapper
import items.ItemSorter
import ku.c1_2
import listing.ListingRepository
import mapwiring.ContextRecipeConstructor
import section.SectionBuilder
import state.StateStore
import text.TextProvider
import tracking.EventTracker

/**
 * kind is fixed at construction and read on every call to q to pick the branch.
 */
class WidgetSetFactory(
    @JvmField val kind: Int
) : yr.p_2<Any?, Any?, Any?> {

    override fun q(p1: Any?, p2: Any?): Any? {
        // The cast runs first, so a wrong first argument throws whatever kind is set.
        val scope = p1 as oq.c_2
        // Only 0 and 1 are matched; 2, 5 or -1 all take the last branch.
        return when (kind) {
            0 -> {
                // The fetched CounterService value goes to k without a cast here.
                CounterComponentConstructor.instance.k(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(CounterService::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    )
                )
            }
            1 -> {
                // Reading the index initializes the constructor reference class first.
                ListingRepositoryConstructor.index
                // Unlike the other branches, each fetched value is cast at the call site, so a
                // wrongly typed result throws here. The eight lookups run left to right in the
                // constructor's parameter order, with ContentRepository first and StateStore last.
                // If one cast fails, the lookups before it have already run and the later ones
                // never do.
                ListingRepository(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(ContentRepository::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ) as ContentRepository,
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(TextProvider::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ) as TextProvider,
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(ItemMapper::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ) as ItemMapper,
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(ItemSorter::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ) as ItemSorter,
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(SectionBuilder::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ) as SectionBuilder,
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(ItemGrouper::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ) as ItemGrouper,
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(EventTracker::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ) as EventTracker,
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(StateStore::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ) as StateStore
                )
            }
            else -> {
                // The Context lookup runs before the MapRecipeService one, and both values are
                // passed to q without a cast.
                ContextRecipeConstructor.instance.q(
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(Context::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    ),
                    c1_2.b(
                        scope.b(
                            zr.f0_2.a.b(MapRecipeService::class.java),
                            Unit,
                            mq.a_2(arrayOf())
                        )
                    )
                )
            }
        }
    }
}
