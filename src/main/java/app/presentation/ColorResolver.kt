/*
 * Gets the ColorRepository from the given locator and resolves the list of keys to a color int,
 * falling back to the default color when resolve returns null.
 */
package app.presentation

import colors.toColorInt
import com.allevan.lorroren.color.Color
import com.allevan.lorroren.color.repository.ColorRepository
import locator.ServiceLocator
import parameters.Parameters
import resolution.unwrap

object ColorResolver {

    @JvmStatic
    fun resolveColor(serviceLocator: ServiceLocator, list: ArrayList<String>, defaultColor: Color): Int =
        (unwrap(serviceLocator.get(ColorRepository::class, Unit, Parameters(*arrayOf()))) as ColorRepository)
        .resolve(list) ?: defaultColor.toColorInt()
}
