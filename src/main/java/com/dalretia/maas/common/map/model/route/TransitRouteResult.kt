package com.dalretia.maas.common.map.model.route

/**
 * 公共交通路线规划
 */
class TransitRouteResult : RouteResult<TransitRouteLine>()
