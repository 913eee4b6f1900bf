/*
 * Repository whose HomepageApiService is field-injected after construction; it declares no request
 * methods itself.
 */
package com.dalretia.module.home.fragment.schemaNetCar

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject

class SchemaRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: HomepageApiService
}
