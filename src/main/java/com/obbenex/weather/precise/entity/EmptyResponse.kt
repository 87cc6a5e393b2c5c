/*
 * A response whose status and result both keep the base class's null defaults.
 */
package com.obbenex.weather.precise.entity

class EmptyResponse<T> : BaseApiResponse<T>()
