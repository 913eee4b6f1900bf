/*
 * Entry point in the fragment component. Hilt_SchemaSmartSettingFragment.inject casts the
 * component to this type and uses it to fill SchemaSmartSettingFragment's injected members.
 */
package com.dalretia.module.home.fragment.schemaSmart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SchemaSmartSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SchemaSmartSettingFragment_GeneratedInjector {
  void injectSchemaSmartSettingFragment(SchemaSmartSettingFragment schemaSmartSettingFragment);
}
