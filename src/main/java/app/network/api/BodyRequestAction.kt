// app.network.api.BodyRequestAction: EndpointUrlBuilder (path by index, JSON body, request finishing) under the name RatingRepositoryImpl gives it.
package app.network.api

typealias BodyRequestAction = EndpointUrlBuilder
