/*
 * Pairs a company address with a home address in one mutable value.
 */
package com.dalretia.module.mine.bean

import com.dalretia.maas.common.model.AddressModel

data class HomeAndCompanyBean(var company: AddressModel, var home: AddressModel)
