package com.dalretia.maas.base.imagepicker

import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * The app's presenter for the image picker (ImagePicker.withMulti / takePhotoAndCrop). The picker
 * asks it for nothing more than the picker itself shows.
 */
class WeChatPresenter : IPickerPresenter
