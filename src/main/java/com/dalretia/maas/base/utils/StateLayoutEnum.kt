package com.dalretia.maas.base.utils

/**
 * The page states a BaseViewModel posts: loading, content (HIDE: no state view), error, no data.
 */
enum class StateLayoutEnum {
    LOADING,
    HIDE,
    ERROR,
    NO_DATA
}
