/*
 * Shows the user's shipping addresses as a Compose list with add, edit, delete and set-default
 * actions, and can also act as a picker that hands a chosen address back to the caller. The
 * fragment reads the select-mode flag from its arguments into the shared AddressViewModel, then
 * renders Content, which observes the view model's uiState and draws either an empty placeholder
 * or the list of Item cards. Item actions flow back up as callbacks: edit and add push
 * AddressFormFragment, delete goes through a confirmation dialog to the view model, and a tap in
 * select mode returns a result and pops.
 */
package com.dalretia.maas.ui.shipping_address.list

import android.os.Bundle
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.maas.ui.shipping_address.form.AddressFormFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.compose.AppLazyColumn
import com.dalretia.maas.compose.shadow
import com.dalretia.maas.compose.app.AppAlertDialog
import com.dalretia.maas.compose.app.AppButton
import com.dalretia.maas.compose.app.AppCheckBox

/**
 * 地址管理
 */
@AndroidEntryPoint
@Route(path = "/common/shipping_address/home")
class AddressFragment : Hilt_AddressFragment<AddressViewModel>() {
    override fun enableToolbar(): Boolean = true
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            setBackVisible(true)
            setContent("收货地址")
        }
    }

    // Scoped to the host activity
    override val mViewModel: AddressViewModel by lazy {
        // Because the instance is shared across the activity, its init refresh runs only when the
        // first fragment asks for it, and selectMode written by one fragment stays visible to
        // later ones.
        ViewModelProvider(requireActivity()).get(AddressViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // getBoolean yields false when the key is missing. When arguments is null the flag is
            // not touched at all, so a value left by an earlier fragment on the shared view model
            // remains in effect.
            val isSelectMode = getBoolean("isSelectMode")
            mViewModel.selectMode = isSelectMode

        }
    }
    @Composable
    override fun OnContentView() {
        Surface(
            color =  Color(0xFFF7F9FC)
        ) {
            // Adding opens an empty form, while editing passes the entity with newInstance(false,
            // it). A row tap sets the fragment result before pop(), so the caller gets the chosen
            // address as this screen closes. Rows only react to taps in select mode.
            Content(
                mViewModel,
                onAddClick = {
                    start(AddressFormFragment())
                },
                onDelete = {
                    mViewModel.delete(it)
                },
                onEdit = {
                    start(AddressFormFragment.newInstance(false, it))
                },
                onClick = {
                    setFragmentResult(-1,
                        AppNavigation.ShippingAddress.buildResult(it)
                    )
                    pop()
                }
            )
        }

    }

}

/**
 * Stateless apart from collecting the view model's state. Every user action is handed to the
 * supplied callbacks, except the default-flag toggle, which calls the view model directly.
 */
@Composable
private fun Content(
    viewModel: AddressViewModel,
    onAddClick: () -> Unit,
    onDelete: (entity: ShippingAddressEntity) -> Unit,
    onEdit: (entity: ShippingAddressEntity) -> Unit,
    onClick: (entity: ShippingAddressEntity) -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The placeholder needs both an empty or null list and no load in progress. During the
        // first load (loading=true, data=null) the list branch shows instead with its loading
        // state. After a failed load (loading=false, data=null) the placeholder appears just as
        // for a truly empty list.
        if (uiState.data.isNullOrEmpty() && !uiState.loading) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.shipping_address_img_list_empty),
                    contentDescription = null,
                    modifier = Modifier.size(150.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = "暂无地址～", color = Color(0xFF606060), fontSize = 14.sp)
                Spacer(modifier = Modifier.height(30.dp))
                AppButton(modifier = Modifier.width(150.dp), text = "新建收货地址", onClick = onAddClick)
            }
        } else {
            // The 68dp bottom padding leaves room for the add button that is overlaid at the
            // bottom of the Box, so the last card can scroll clear of it.
            AppLazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 68.dp),
                verticalSpacing = 12.dp,
                isLoading = uiState.loading,
                loadingContent = {}
            ) {
                // data can be null while loading, in which case no rows are emitted.
                uiState.data?.let { data ->
                    items(data) {
                        Item(
                            entity = it,
                            selectMode = viewModel.selectMode,
                            onDefaultChanged = { entity, default ->
                                viewModel.changeDefaultState(entity, default)
                            },
                            onDelete = onDelete,
                            onEdit = onEdit,
                            onClick = onClick
                        )
                    }
                }
            }
            // Drawn after the list inside the same Box, so it floats above the list content.
            Box(modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(12.dp)) {
                AppButton(text = "新建收货地址", onClick = onAddClick)
            }
        }
    }
}

/**
 * Renders one address card. Display values come straight from the entity, and the only local state
 * is whether the delete confirmation is open.
 */
@Composable
fun Item(
    entity: ShippingAddressEntity,
    selectMode: Boolean = false,
    onDefaultChanged: (entity: ShippingAddressEntity, default: Boolean) -> Unit,
    onDelete: (entity: ShippingAddressEntity) -> Unit,
    onEdit: (entity: ShippingAddressEntity) -> Unit,
    onClick: (entity: ShippingAddressEntity) -> Unit
) {
    // Remembered per item composition, so each card controls its own dialog.
    var isPromptVisible by remember { mutableStateOf(false) }
    Surface(
        modifier = Modifier.shadow(
            color = Color(0x17666666),
            offsetY = 2.dp,
            blurRadius = 8.dp
        ),
        shape = RoundedCornerShape(8.dp),
        color = Color.White
    ) {
        // With selectMode false the whole card ignores taps, and only the icons and checkbox
        // respond.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = selectMode) { onClick(entity) }
                .padding(12.dp, 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    entity.name,
                    color = Color(0xFF222222),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The masking below needs a mobile of at least seven characters, for example
                // "12345678901" is shown as "123****8901".
                Spacer(modifier = Modifier.width(4.dp))
                // Hide the middle digits of the phone number
                Text(
                    text = entity.mobile.replaceRange(3, 7, "****"),
                    color = Color(0xFF606060),
                    fontSize = 12.sp
                )
                // The weighted spacer takes the leftover width, pushing the delete and edit icons
                // to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                // Delete does not act immediately; it only opens the confirmation dialog.
                IconButton(onClick = { isPromptVisible = true }, modifier = Modifier.size(16.dp)) {
                    Icon(Icons.Rounded.Delete, null, tint = Color(0xFF79818C))
                }
                Spacer(modifier = Modifier.width(12.dp))
                IconButton(onClick = { onEdit(entity) }, modifier = Modifier.size(16.dp)) {
                    Icon(Icons.Outlined.Edit, null, tint = Color(0xFF79818C))
                }
            }
            Spacer(modifier = Modifier.height(7.dp))
            // Region and detail are joined with no separator and cut off with an ellipsis after
            // two lines.
            Text(
                entity.address + entity.addressDetail,
                color = Color(0xFF222222),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The checked state comes from the entity, not from local state, so a toggle shows
                // up only once the view model reloads the list with the updated flag.
                val checked = ShippingAddressEntity.isDefault(entity.defaultFlag)
                AppCheckBox(
                    checked = checked,
                    modifier = Modifier.size(16.dp),
                    onCheckedChange = {
                        onDefaultChanged(entity, it)
                    }
                )
                Text(text = "设为默认地址", color = Color(0xFF222222), fontSize = 12.sp)
            }
        }
    }
    // Confirming closes the dialog before passing the entity to onDelete. Cancelling or dismissing
    // only closes it.
    if (isPromptVisible) {
        DeletePromptDialog(
            onConfirm = {
                isPromptVisible = false
                onDelete(entity)
            },
            onDismiss = { isPromptVisible = false }
        )
    }
}

/**
 * The cancel button and an outside dismiss both go to onDismiss, so every way out of the dialog
 * except confirm closes it without deleting.
 */
@Composable
private fun DeletePromptDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AppAlertDialog(
        title = "提示",
        confirmText = "确认",
        onConfirmClick = onConfirm,
        dismissText = "取消",
        onDismissClick = onDismiss,
        onDismissRequest = onDismiss
    ) {
        Text("确认要删除收货地址吗？")
    }
}
