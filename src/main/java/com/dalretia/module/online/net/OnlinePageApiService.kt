/*
 * A Retrofit service interface created by DIOnlineNetServiceModule. It declares no endpoints.
 */
package com.dalretia.module.online.net

interface OnlinePageApiService {
}
