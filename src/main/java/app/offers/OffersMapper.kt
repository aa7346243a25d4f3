/*
 * Maps a casino offers response into a carousel Result. A success builds the offer list through
 * the helper, using the bucket from the caller's mapper parameters, and a thrown error is wrapped
 * unchanged as a failure.
 */
package app.offers

import app.carousel.Result as Result2
import app.casino.image.ResultMapper
import casino.offers.CasinoOffersResponse
import app.banner.ExtraWrapper
import com.velnedex.evlevo.casino.shared.helper.OffersMappingHelper
import offers.OffersEntityList

public class OffersMapper(public val helper: OffersMappingHelper) : ResultMapper<CasinoOffersResponse, OffersEntityList?>() {

    override fun toSuccess(successResponse: CasinoOffersResponse, mapperParams: Any?): Result2.Success<OffersEntityList?> {
        // mapperParams must be an ExtraWrapper; null or any other type makes this cast throw.
        return Result2.Success(helper.createOfferList(successResponse, (mapperParams as ExtraWrapper).bucket))
    }

    override fun toError(error: Throwable): Result2.Fail<OffersEntityList?> {
        return Result2.Fail(error)
    }

}
