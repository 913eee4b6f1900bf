/*
 * Entry point in the fragment component that Hilt_AddContactFragment.inject casts its component
 * to.
 */
package com.dalretia.maas.common.ui.security.addContact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddContactFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddContactFragment_GeneratedInjector {
  /**
   * Sets the AddContactFragment's injected members once it is attached.
   */
  void injectAddContactFragment(AddContactFragment addContactFragment);
}
