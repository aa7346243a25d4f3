/*
 * Models each kind of lobby section as a sealed hierarchy whose members share a title, a sectionId
 * and a CarouselSlide layout. Each subclass decides through hasContent whether it has anything to
 * show. Most of them require the layout not to be a HiddenTile and to report isVisible, and two of
 * them also require a non-empty list. InvisibleEntity can only be built from a HiddenTile and
 * never reports content. Because the class is sealed, a when over SectionEntity can be exhaustive.
 */
package app.carousel

import app.carousel.CarouselSlide.HiddenTile
import com.velnedex.evlevo.casino.lobby.data.model.cache.SectionStyleCache
import offers.OffersEntity
import promotions2.PromotionEntity

/**
 * Every subclass overrides these three open properties as constructor properties of its data
 * class, so the generated equals, hashCode and copy include them.
 */
sealed class SectionEntity (open val title: String?, open val sectionId: String?, open val layout: CarouselSlide) {

  /**
   * Each subclass computes this from its own fields on every read; nothing is cached.
   */
  abstract val hasContent: Boolean

  data class BlueprintJackpotEntity(
      override val title: String?,
      override val sectionId: String?,
      val name: String?,
      override val layout: CarouselSlide,
      val columns: Int,
      val games: List<GameEntity>,
      val jackpotNames: List<String>,
      val jackpotIconList: List<String>,
      val blueprintLogo: String
  ) : SectionEntity(title, sectionId, layout) {
    /**
     * A HiddenTile layout yields false even if its isVisible is true, because the type check runs
     * first. Several subclasses repeat this same rule, so a change to it must be made in each of
     * them.
     */
    override val hasContent: Boolean
      get() = layout !is HiddenTile && layout.isVisible
  }

  data class RedTigerJackpotEntity(
      override val title: String?,
      override val sectionId: String?,
      val name: String?,
      override val layout: CarouselSlide,
      val columns: Int,
      val games: List<GameEntity>,
      val jackpotNames: List<String>,
      val redTigerLogo: String
  ) : SectionEntity(title, sectionId, layout) {
    override val hasContent: Boolean
      get() = layout !is HiddenTile && layout.isVisible
  }

  data class GamesWrapperEntity(
      override val title: String?,
      override val sectionId: String?,
      val name: String?,
      override val layout: CarouselSlide,
      val columns: Int,
      val games: List<GameEntity>
  ) : SectionEntity(title, sectionId, layout) {
    /**
     * A visible layout with zero games still yields false, so an empty game list hides the
     * section.
     */
    override val hasContent: Boolean
      get() = layout !is HiddenTile && layout.isVisible && games.isNotEmpty()
  }

  data class SlideWrapperEntity(
      override val title: String?,
      override val sectionId: String?,
      val name: String?,
      override val layout: CarouselSlide,
      val columns: Int,
      val slides: List<CasinoSlideEntity>
  ) : SectionEntity(title, sectionId, layout) {
    override val hasContent: Boolean
      get() = layout !is HiddenTile && layout.isVisible
  }

  /**
   * The nullable games and slides, loggedIn and isDfgFeatureEnabled play no part in hasContent. A
   * visible layout with null lists still counts as content.
   */
  data class DfgSectionEntity(
      override val title: String?,
      override val sectionId: String?,
      val name: String?,
      override val layout: CarouselSlide,
      val columns: Int,
      val href: String?,
      val games: List<GameEntity>?,
      val slides: List<CasinoSlideEntity>?,
      val style: SectionStyleCache?,
      val loggedIn: Boolean,
      val isDfgFeatureEnabled: Boolean
  ) : SectionEntity(title, sectionId, layout) {
    override val hasContent: Boolean
      get() = layout !is HiddenTile && layout.isVisible
  }

  data class VideoBannerEntity(
    override val title: String?,
    override val sectionId: String?,
    val name: String?,
    override val layout: CarouselSlide,
    val columns: Int,
    val href: String?,
    val image: String?,
    val videoUrl: String?
  ) : SectionEntity(title, sectionId, layout) {
    override val hasContent: Boolean
      get() = layout !is HiddenTile && layout.isVisible
  }

  data class BannerEntity(
      override val title: String?,
      override val sectionId: String?,
      val name: String?,
      override val layout: CarouselSlide,
      val columns: Int,
      val href: String?,
      val image: String?
  ) : SectionEntity(title, sectionId, layout) {
    override val hasContent: Boolean
      get() = layout !is HiddenTile && layout.isVisible
  }

  data class PromotionsWrapperEntity(
      override val title: String?,
      override val sectionId: String?,
      val name: String?,
      override val layout: CarouselSlide,
      val columns: Int,
      val promotions: List<PromotionEntity>,
      val offers: List<OffersEntity>
  ): SectionEntity(title, sectionId, layout) {
    /**
     * Only promotions are checked here. With no promotions and three offers, the result is false.
     */
    override val hasContent: Boolean
      get() = layout !is HiddenTile && layout.isVisible && promotions.isNotEmpty()
  }

  /**
   * The private primary constructor leaves the secondary one as the only public entry, so the
   * layout is always a HiddenTile.
   */
  data class InvisibleEntity private constructor(
      override val title: String?,
      override val sectionId: String?,
      val name: String?,
      override val layout: CarouselSlide,
      val columns: Int
  ) : SectionEntity(title, sectionId, layout) {

    // Only a hidden tile is supplied; every other property stays empty.
    constructor(layout: HiddenTile) : this(null, null, null, layout, 0)

    /**
     * This is a constant false, whatever the layout reports.
     */
    override val hasContent: Boolean
      get() = false
  }
}
