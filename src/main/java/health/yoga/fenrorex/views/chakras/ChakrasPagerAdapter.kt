/*
 * Supplies one ChakrasItemContainerFragment per page, each showing one inner list of Galsafen
 * items.
 */
package health.yoga.fenrorex.views.chakras

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import health.yoga.fenrorex.data.model.Galsafen

class ChakrasPagerAdapter(fm: Fragment, private val data: List<List<Galsafen>>) :
    FragmentStateAdapter(fm) {

    /**
     * Position indexes the outer list directly; the item count is that list's size.
     */
    override fun createFragment(position: Int): Fragment =
        ChakrasItemContainerFragment.newInstance(data[position])

    override fun getItemCount() = data.size
}
