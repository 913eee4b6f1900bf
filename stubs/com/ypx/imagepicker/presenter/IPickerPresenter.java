// Stand-in for YImagePicker's IPickerPresenter: the app's hook into the picker UI (this picker has none).
package com.ypx.imagepicker.presenter;

public interface IPickerPresenter {
}
