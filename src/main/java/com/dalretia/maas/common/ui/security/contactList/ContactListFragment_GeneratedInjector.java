/*
 * Entry point in the fragment component that the ContactListFragment base class casts its
 * component to, so it can have the fragment's injected members set.
 */
package com.dalretia.maas.common.ui.security.contactList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject members in {@link ContactListFragment}.
 */
@OriginatingElement(
    topLevelClass = ContactListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactListFragment_GeneratedInjector {
  void injectContactListFragment(ContactListFragment contactListFragment);
}
