/*
 * Feeds a ViewPager with pages inflated from a list of layout resource ids. setViews replaces the
 * whole list and notifies the pager. The pager then calls instantiateItem and destroyItem per
 * position, using the inflated view itself as the page key.
 */
package au.com.valnetor.rvmaster.presentation.pairing.local

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class BluetoothPairSlidePagerAdapter(private val context: Context) : PagerAdapter() {

    private val listOfViewIds = mutableListOf<Int>()

    override fun getCount() = listOfViewIds.size

    // This creates the page
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // The view is not attached here because the next line adds it. The cast requires each
        // layout's root to be a ViewGroup.
        val view = inflater.inflate(listOfViewIds[position], collection, false) as ViewGroup
        collection.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, passedObject: Any) = view == passedObject

    override fun destroyItem(collection: ViewGroup, position: Int, passedObject: Any) {
        collection.removeView(passedObject as View)
    }

    fun setViews(newViewIds: List<Int>) {
        listOfViewIds.run {
            clear()
            addAll(newViewIds)
        }

        notifyDataSetChanged()
    }
}
