/*
 * Checks that the store search cell layout inflates through DataBindingUtil into its generated
 * binding class and shows a store's name and address.
 */
package jp.elteFen.app.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import jp.elteFen.app.R
import jp.elteFen.datamodel.StoreLocationWithoutDistance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoreSearchCellBindingTest {

    /** R, the resource APK and the merged binding mapper together: DataBindingUtil finds the checked-in binding. */
    @Test
    fun inflatesThroughTheMapperAndBindsTheStore() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<StoreSearchCellBinding>(inflater, R.layout.store_search_cell, null, false)
        // The generated Impl class is what the binding mapper returns for this layout.
        assertTrue(binding is StoreSearchCellBindingImpl)
        binding.storeLocation = StoreLocationWithoutDistance(1L, "S001", "Ginza", 13, "Tokyo", "Chuo", "1-2-3 Ginza", 35.67, 139.76)
        // Bindings are applied later unless forced, so without this call the texts would still be
        // unset.
        binding.executePendingBindings()
        assertEquals("Ginza", binding.shopName.text.toString())
        assertEquals("1-2-3 Ginza", binding.postName.text.toString())
        // The root view keeps a reference to its binding, which getBinding returns.
        assertEquals(binding, DataBindingUtil.getBinding<StoreSearchCellBinding>(binding.root))
    }
}
