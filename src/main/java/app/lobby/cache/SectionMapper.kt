/*
 * Turns cached lobby section data into the section, layout and game entities that the lobby shows.
 * toSections tests each cached section against conditions in a fixed order: suggested games, offer
 * promotions, the two jackpot layouts, games only, slides, linked banner, image banner, and
 * finally dynamic DFG or an invisible placeholder. The first condition that matches decides the
 * section kind. Every branch gets its tile from toLayoutConfig, which works out carousel or banner
 * dimensions from the display buckets in LobbyExtras and from the current session's login state.
 * Games go through toGame, which sizes them with toSize and adds per-day DFG icons and status from
 * the matching DfgConfiguration. Slides go through toSlide. Most branches return a one-element
 * list, but large game sections are handed to SplitGameSectionUtil, which builds the list itself.
 */
package app.lobby.cache

import app.banner.DisplayBucket
import app.banner.ImageParams
import app.banner.LobbyExtras
import app.carousel.CarouselCustomsEntity
import app.carousel.CarouselSlide
import app.carousel.CasinoGamesCarouselEntity
import app.carousel.CasinoSlideEntity
import app.carousel.Dimensions
import app.carousel.GameEntity
import app.carousel.ImageSize
import app.carousel.SectionEntity
import app.carousel.SettingsConfig
import app.casino.image.ImageUrlBuilder
import app.casino.sections.CasinoSectionUtils
import app.info.DateUtil
import app.util.parseColor
import app.util.SplitGameSectionUtil
import app.utils.LoginChecker
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameLayoutCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSectionCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoGameSizeCache
import com.velnedex.evlevo.casino.lobby.data.model.cache.CasinoSlideCache
import com.velnedex.evlevo.casino.lobby.data.model.dfg.DfgIconType
import com.velnedex.evlevo.casino.lobby.data.model.dfg.DfgStatus
import com.velnedex.evlevo.casino.lobby.domain.entity.CasinoGameLayoutType
import dfg.model.DfgConfiguration
import dfg.model.DfgIcon as DfgIconEntity

/**
 * The when below returns from the first matching branch, so branch order decides the kind. For
 * example, a section with slides, no games and a url becomes a slide section, not a banner.
 * Whenever the layout cache is null, every branch falls back to a HiddenTile layout.
 */
fun CasinoGameSectionCache.toSections(
    extra: LobbyExtras,
    imageMapper: ImageUrlBuilder,
    visibilityUtil: LoginChecker,
    dateUtil: DateUtil,
    splitGameSectionUtil: SplitGameSectionUtil,
): List<SectionEntity> {
    // Only the dynamic DFG path in the final else branch reads this configuration list.
    val dfgConfigurationList = extra.dfgConfiguration
    val promotions = extra.promotions

    val offers = extra.offers

    // Both the layout-tag checks and the slide and banner image lookups below read these locals.
    val layoutCache = layout
    val layoutType = layoutCache?.layoutType
    return when {
        // This branch takes its games from extra.suggestedGames, not from the section's own games,
        // and does not filter them by visibility.
        CasinoGameLayoutType.SUGGESTED_GAMES.layoutTags.contains(layoutType) -> {
            listOf(
                SectionEntity.GamesWrapperEntity(
                    name = name,
                    title = title ?: "",
                    sectionId = sectionId,
                    layout = layoutCache?.let { it.toLayoutConfig(buckets = extra, visibilityUtil = visibilityUtil, url = null) }
                        ?: CarouselSlide.HiddenTile(),
                    columns = extra.bucket.columns,
                    games = extra.suggestedGames.map {
                        it.toGame(
                            buckets = extra,
                            imageMapper = imageMapper,
                            visibilityUtil = visibilityUtil,
                            dateUtil = dateUtil,
                            sectionTitle = title,
                            sectionSubtitle = name,
                        )
                    },
                ),
            )
        }
        // Promotions and offers are passed through from the extras unchanged. This section has no
        // games of its own.
        CasinoGameLayoutType.OFFER_PROMOTION.layoutTags.contains(
            layoutType,
        ) -> {
            listOf(
                SectionEntity.PromotionsWrapperEntity(
                    name = name,
                    title = title ?: "",
                    sectionId = sectionId,
                    layout = layoutCache?.let { it.toLayoutConfig(buckets = extra, visibilityUtil = visibilityUtil, url = null) }
                        ?: CarouselSlide.HiddenTile(),
                    columns = extra.bucket.columns,
                    promotions = promotions,
                    offers = offers,
                ),
            )
        }
        // When the section has no games, a single placeholder game is used, with smallHeight as
        // its height and one column. Jackpot names come from the layout cache and are empty when
        // there is no layout. The logo path carries a %s slot and is handed to resolveDensityUrl.
        CasinoGameLayoutType.RED_TIGER_JACKPOT.layoutTags.contains(
            layoutType,
        ) -> {
            listOf(
                SectionEntity.RedTigerJackpotEntity(
                    name = name,
                    title = title ?: "",
                    sectionId = sectionId,
                    layout = layoutCache?.let { it.toLayoutConfig(buckets = extra, visibilityUtil = visibilityUtil, url = null) }
                        ?: CarouselSlide.HiddenTile(),
                    columns = extra.bucket.columns,
                    games =
                    games?.map {
                        it.toGame(
                            buckets = extra,
                            imageMapper = imageMapper,
                            visibilityUtil = visibilityUtil,
                            dateUtil = dateUtil,
                            sectionTitle = title,
                            sectionSubtitle = name,
                        )
                    }
                        ?: listOf(GameEntity.CasinoGameEntity(ImageSize(extra.bucket.smallHeight.toFloat(), 1))),
                    jackpotNames = layoutCache?.names ?: emptyList(),
                    redTigerLogo =
                    imageMapper.resolveDensityUrl(
                        "api/native/jackpots/redTiger/logo/scale-s%s/redTiger.png",
                    ),
                ),
            )
        }
        // Built the same way as the Red Tiger branch, plus three icon URLs kept in a fixed order:
        // royal, king, regal.
        CasinoGameLayoutType.BLUEPRINT_JACKPOT.layoutTags.contains(
            layoutType,
        ) -> {
            listOf(
                SectionEntity.BlueprintJackpotEntity(
                    name = name,
                    title = title ?: "",
                    sectionId = sectionId,
                    layout = layoutCache?.let { it.toLayoutConfig(buckets = extra, visibilityUtil = visibilityUtil, url = null) }
                        ?: CarouselSlide.HiddenTile(),
                    columns = extra.bucket.columns,
                    games =
                    games?.map {
                        it.toGame(
                            buckets = extra,
                            imageMapper = imageMapper,
                            visibilityUtil = visibilityUtil,
                            dateUtil = dateUtil,
                            sectionTitle = title,
                            sectionSubtitle = name,
                        )
                    }
                        ?: listOf(GameEntity.CasinoGameEntity(ImageSize(extra.bucket.smallHeight.toFloat(), 1))),
                    jackpotNames = layoutCache?.names ?: emptyList(),
                    blueprintLogo =
                    imageMapper.resolveDensityUrl(
                        "api/native/jackpots-v2/blueprint/logo/scale-s%s/blueprint.png",
                    ),
                    jackpotIconList =
                    listOf(
                        imageMapper.resolveDensityUrl(
                            "api/native/jackpots-v2/blueprint/icons/scale-s%s/royal.png",
                        ),
                        imageMapper.resolveDensityUrl(
                            "api/native/jackpots-v2/blueprint/icons/scale-s%s/king.png",
                        ),
                        imageMapper.resolveDensityUrl(
                            "api/native/jackpots-v2/blueprint/icons/scale-s%s/regal.png",
                        ),
                    ),
                ),
            )
        }
        // This is reached only after all four layout-tag branches have failed, so a jackpot or
        // suggested section never goes through the split logic below.
        with(CasinoSectionUtils) { hasGamesOnly } -> {
            // This return leaves toSections directly. Null games count as an empty list for the
            // limit check.
            return if (splitGameSectionUtil.exceedsGameLimit(games ?: emptyList())) {
                // The whole cache and all mappers are handed over, and the split utility decides
                // how many sections come back.
                splitGameSectionUtil.buildSections(this, extra, imageMapper, visibilityUtil, dateUtil)
            } else {
                listOf(
                    SectionEntity.GamesWrapperEntity(
                        name = name,
                        title = title ?: "",
                        sectionId = sectionId,
                        layout = layoutCache?.let {
                            it.toLayoutConfig(
                                buckets = extra, visibilityUtil = visibilityUtil, url = null,
                            )
                        }
                            ?: CarouselSlide.HiddenTile(),
                        columns = extra.bucket.columns,
                        games =
                        games?.map {
                            it.toGame(
                                buckets = extra,
                                imageMapper = imageMapper,
                                visibilityUtil = visibilityUtil,
                                dateUtil = dateUtil,
                                sectionTitle = title,
                                sectionSubtitle = name,
                            )
                        }?.filter {
                            // Games the LoginChecker does not allow are dropped here. The
                            // placeholder below is used only when games is null, so if every game
                            // is filtered out the list ends up empty.
                            it.isVisible
                        }
                            ?: listOf(GameEntity.CasinoGameEntity(ImageSize(extra.bucket.smallHeight.toFloat(), 1))),
                    ),
                )
            }
        }
        // Needs at least one slide and no games. Dynamic DFG layouts are excluded so that their
        // slides reach the combined DFG section in the else branch instead.
        !slides.isNullOrEmpty() && games.isNullOrEmpty() && CasinoGameLayoutType.DYNAMIC_DFG.layoutTags.contains(
            layoutType,
        ).not() -> {
            listOf(
                SectionEntity.SlideWrapperEntity(
                    name = name,
                    title = title ?: "",
                    sectionId = sectionId,
                    layout = layoutCache?.let { it.toLayoutConfig(buckets = extra, visibilityUtil = visibilityUtil, url = null) }
                        ?: CarouselSlide.HiddenTile(),
                    columns = extra.bucket.columns,
                    slides =
                    slides?.map {
                        // The section's subtitle, not its title, becomes the slide's title.
                        // toSlide stores it as ga4SectionName.
                        it.toSlide(
                            buckets = extra,
                            imageMapper = imageMapper,
                            layout = layoutCache?.layoutType,
                            title = subtitle,
                        )
                    }
                        ?: listOf(CasinoSlideEntity()),
                ),
            )
        }
        // Any non-empty url makes a banner, even without an image. The url is also passed to
        // toLayoutConfig so that a video banner can pick its height from the matching video
        // bucket. The href is the url with imageMapper.baseUrl in front.
        url.isNullOrEmpty().not() -> {
            val name = this.name
            val title = this.title ?: ""
            val subtitle = this.subtitle ?: ""
            listOf(
                SectionEntity.BannerEntity(
                    name = name,
                    title = title,
                    sectionId = sectionId,
                    layout = layoutCache?.let {
                        it.toLayoutConfig(
                            buckets = extra,
                            visibilityUtil = visibilityUtil,
                            url = url,
                        )
                    } ?: CarouselSlide.HiddenTile(),
                    columns = extra.bucket.columns,
                    image = imageMapper.getBannerUrl(extra, gameSkin, layoutCache?.layoutType) ?: "",
                    href = url?.let { imageMapper.baseUrl + it } ?: "",
                ),
            )
        }
        // Reached only without a url. The banner needs both an image and a gameSkin, has no link
        // (href is null), and builds its image URL from gameSkin.
        !image.isNullOrEmpty() && !gameSkin.isNullOrEmpty() && url.isNullOrEmpty() -> {
            val name = this.name
            val title = this.title ?: ""
            val subtitle = this.subtitle ?: ""
            listOf(
                SectionEntity.BannerEntity(
                    name = name,
                    title = title,
                    sectionId = sectionId,
                    layout = layoutCache?.let {
                        it.toLayoutConfig(
                            buckets = extra,
                            visibilityUtil = visibilityUtil,
                            url = null,
                        )
                    } ?: CarouselSlide.HiddenTile(),
                    columns = extra.bucket.columns,
                    href = null,
                    image = imageMapper.getBannerUrl(extra, gameSkin, layoutCache?.layoutType) ?: "",
                ),
            )
        }
        else -> {
            // Sections that match no earlier branch become a DFG section when their layout is
            // tagged dynamic DFG, and an InvisibleEntity with a HiddenTile otherwise.
            if (CasinoGameLayoutType.DYNAMIC_DFG.layoutTags.contains(layoutCache?.layoutType)) {
                // This flag only records whether the extras carry any DFG configuration. The games
                // below are still mapped with hasDfg = true, so each one becomes a DfgGameEntity.
                val hasDfg = dfgConfigurationList.isEmpty().not()
                // No section title or subtitle is passed here, so these games get toGame's
                // empty-string defaults.
                val dfgGamesList = games?.map {
                    it.toGame(
                        buckets = extra,
                        imageMapper = imageMapper,
                        visibilityUtil = visibilityUtil,
                        dateUtil = dateUtil,
                        hasDfg = true,
                        dfgConfiguration = dfgConfigurationList,
                    )
                }
                listOf(
                    SectionEntity.DfgSectionEntity(
                        name = name,
                        title = title ?: "",
                        sectionId = sectionId,
                        layout = layoutCache?.let {
                            it.toLayoutConfig(
                                buckets = extra,
                                visibilityUtil = visibilityUtil,
                                url = null,
                            )
                        } ?: CarouselSlide.HiddenTile(),
                        columns = extra.bucket.columns,
                        href = image,
                        games = dfgGamesList,
                        slides = slides?.map {
                            it.toSlide(
                                buckets = extra,
                                imageMapper = imageMapper,
                                layout = layoutCache?.layoutType,
                                title = subtitle,
                            )
                        },
                        style = style,
                        loggedIn = visibilityUtil.sdk.session().isLoggedIn().value,
                        isDfgFeatureEnabled = hasDfg,
                    ),
                )
            } else {
                // The section is kept in the list but hidden, so the caller still gets one entry
                // for it.
                listOf(
                    SectionEntity.InvisibleEntity(
                        layout = CarouselSlide.HiddenTile(),
                    ),
                )
            }
        }
    }
}

/**
 * Turns the layout cache into a tile. A carousel config in the cache always yields a CarouselTile.
 * Without one, the layout type tags choose the tile kind. The first tile argument tells whether
 * the section is shown for the current login state.
 */
fun CasinoGameLayoutCache.toLayoutConfig(
    buckets: LobbyExtras,
    visibilityUtil: LoginChecker,
    url: String?,
): CarouselSlide {
    val visibilityCache = visibility
    // The loggedIn flag applies to logged-in users, and it is replaced by the loggedOut flag when
    // the session is logged out. A missing visibility block gives false in both cases.
    var isLoggedInUser = visibilityCache?.loggedIn ?: false
    val isLoggedOutUser = visibilityCache?.loggedOut ?: false

    val isUserLoggedIn = visibilityUtil.sdk.session().isLoggedIn().value

    // For example, with loggedIn = true and loggedOut = false, a logged-out session ends up with
    // false.
    if (!isUserLoggedIn) {
        isLoggedInUser = isLoggedOutUser
    }

    val carouselCache = carousel
    val isHalfSize = carouselCache?.customs?.size?.wide ?: false

    // A carousel config uses its own custom dimensions. Its enabled flag defaults to true when
    // customs are absent.
    return if (carouselCache != null) {
        val bucket = buckets.bucket
        val customsEntity = carouselCache.customs?.let { customs ->
            val breakpoint = bucket.breakpoint
            val smallHeight = bucket.smallHeight
            // Rows default to 1. Example: with rows = 2 and smallHeight = 150, spacing is 24 and
            // the height is 324. A tall size with breakpoint 200 gives 400, with no spacing added.
            val rows = customs.rows ?: 1
            // a gap of 8 above, between and below the rows
            val spacing = (rows + 1) * 8
            val size = customs.size
            val height = if (size?.tall == true) {
                (breakpoint * rows).toFloat()
            } else {
                (smallHeight * rows).toFloat() + spacing
            }
            // Integer division, so 5 columns on a wide carousel give 2.
            val columns = if (size?.wide == true) bucket.columns / 2 else bucket.columns
            // The raw rows value, which may be null, is stored here, while the height above used
            // the default of 1.
            CarouselCustomsEntity(customs.enabled, customs.rows, Dimensions(height, columns))
        }
        // Settings are null when the cache has none. They are not defaulted here.
        val settingsConfig = carouselCache.settings?.let { SettingsConfig(it.autoplay, it.autoplaySpeed) }
        CarouselSlide.CarouselTile(
            isLoggedInUser,
            false,
            CasinoGamesCarouselEntity(carouselCache.customs?.enabled ?: true, customsEntity, settingsConfig),
            false,
        )
    } else {
        // No carousel config, so the layout type tags pick the tile. They are checked in this
        // order and the first match wins.
        val layoutType = layoutType
        when {
            // A fixed one-row carousel at smallHeight across all columns, with autoplay off and a
            // speed of 5000. The last flag is true here, unlike the cache-driven carousel.
            CasinoGameLayoutType.SUGGESTED_GAMES.layoutTags.contains(layoutType) -> {
                val customsEntity = CarouselCustomsEntity(
                    true,
                    1,
                    Dimensions(buckets.bucket.smallHeight.toFloat(), buckets.bucket.columns),
                )
                val carouselEntity = CasinoGamesCarouselEntity(customs = customsEntity, settings = SettingsConfig(false, 5000))
                CarouselSlide.CarouselTile(isLoggedInUser, false, carouselEntity, true)
            }
            // Same as suggested games but using half the columns, rounded down.
            CasinoGameLayoutType.OFFER_PROMOTION.layoutTags.contains(layoutType) -> {
                val customsEntity = CarouselCustomsEntity(
                    true,
                    1,
                    Dimensions(buckets.bucket.smallHeight.toFloat(), buckets.bucket.columns / 2),
                )
                val carouselEntity = CasinoGamesCarouselEntity(customs = customsEntity, settings = SettingsConfig(false, 5000))
                CarouselSlide.CarouselTile(isLoggedInUser, false, carouselEntity, true)
            }
            // Slide banners take their height from the slide banner bucket, and hero banners from
            // the large banner bucket.
            CasinoGameLayoutType.SLIDE_BANNER.layoutTags.contains(layoutType) -> {
                CarouselSlide.SlideBannerTile(isLoggedInUser, buckets.slideBannerBucket.smallHeight)
            }
            CasinoGameLayoutType.HERO_BANNER.layoutTags.contains(layoutType) -> {
                CarouselSlide.BannerTile(isLoggedInUser, buckets.largeBannerBucket.smallHeight.toFloat(), layoutType ?: "")
            }
            CasinoGameLayoutType.VIDEO_BANNER.layoutTags.contains(layoutType) -> {
                // The url is compared case-insensitively with each video bucket's tile type, and
                // the first match gives the height. With no match, or no url, the height falls
                // back to the general bucket's smallHeight.
                val height = if (url != null) {
                    buckets.videoBuckets.find { url.equals(it.videoTileType, ignoreCase = true) }?.videoHeight
                        ?: buckets.bucket.smallHeight
                } else {
                    buckets.bucket.smallHeight
                }
                CarouselSlide.BannerTile(isLoggedInUser, height.toFloat(), layoutType ?: "")
            }
            // Any type that is not a large or small banner ends here, including unknown or null
            // types. Large and small banners get an ImageBannerTile in the else branch.
            !CasinoGameLayoutType.LARGE_BANNER.layoutTags.contains(layoutType) &&
                !CasinoGameLayoutType.SMALL_BANNER.layoutTags.contains(layoutType) -> {
                // A DFG tile combines a slide banner with a one-row carousel. Unlike the other
                // fixed carousels, this one has autoplay on.
                if (CasinoGameLayoutType.DYNAMIC_DFG.layoutTags.contains(layoutType)) {
                    val slideTile = CarouselSlide.SlideBannerTile(isLoggedInUser, buckets.slideBannerBucket.smallHeight)
                    val bucket = buckets.bucket
                    val columns = if (isHalfSize) bucket.columns / 2 else bucket.columns
                    val customsEntity = CarouselCustomsEntity(
                        true,
                        1,
                        Dimensions(bucket.smallHeight.toFloat(), columns),
                    )
                    val carouselEntity = CasinoGamesCarouselEntity(customs = customsEntity, settings = SettingsConfig(true, 5000))
                    val carouselTile = CarouselSlide.CarouselTile(isLoggedInUser, false, carouselEntity, false)
                    CarouselSlide.DfgTile(isLoggedInUser, slideTile, carouselTile)
                } else {
                    CarouselSlide.DefaultTile(isLoggedInUser)
                }
            }
            else -> {
                CarouselSlide.ImageBannerTile(isLoggedInUser, layoutType ?: "")
            }
        }
    }
}

/**
 * Tall takes precedence over wide for the height, but the column count depends only on wide. So a
 * size that is both tall and wide gets the breakpoint height and 2 columns.
 */
fun CasinoGameSizeCache.toSize(
    bucket: DisplayBucket,
): ImageSize {
    val height =
        if (tall) {
            bucket.breakpoint
        } else if (wide) {
            bucket.wideHeight
        } else {
            bucket.smallHeight
        }
    val columns = if (wide) 2 else 1
    return ImageSize(height.toFloat(), columns)
}

/**
 * The banner URL is built from the slide image and the section's layout type. A missing
 * representative color stays null.
 */
fun CasinoSlideCache.toSlide(
    buckets: LobbyExtras,
    imageMapper: ImageUrlBuilder,
    layout: String?,
    title: String?,
): CasinoSlideEntity {
    return CasinoSlideEntity(
        image = imageMapper.getBannerUrl(buckets, image, layout),
        representativeColor = representativeColor?.parseColor(),
        link = link,
        bucketType = bucketType,
        ga4SectionName = title,
    )
}

/**
 * With hasDfg set, the game becomes a DfgGameEntity whose daily status comes from the first
 * configuration with the same gameSkin. Otherwise it becomes a plain CasinoGameEntity.
 */
fun CasinoGameCache.toGame(
    buckets: LobbyExtras,
    imageMapper: ImageUrlBuilder,
    visibilityUtil: LoginChecker,
    dateUtil: DateUtil,
    hasDfg: Boolean = false,
    dfgConfiguration: List<DfgConfiguration> = emptyList(),
    sectionTitle: String? = "",
    sectionSubtitle: String? = "",
): GameEntity {
    if (hasDfg) {
        // A game with no matching configuration has both flags false.
        val hasDfgFreePlay =
            dfgConfiguration.find { it.gameSkin == gameSkin }?.status == DfgStatus.AVAILABLE
        val isInProgress =
            dfgConfiguration.find { it.gameSkin == gameSkin }?.status == DfgStatus.IN_PROGRESS
        // The weekly image pattern is used only for a logged-in user whose DFG is in progress, and
        // a null pattern is passed as an empty string. Every other case uses the regular game
        // image.
        val url: String =
            if (isInProgress && visibilityUtil.sdk.session().isLoggedIn().value) {
                imageMapper.applySizeTokens(
                    dfgWeeklyImgUrlPattern ?: "",
                    ImageParams(10, true, true),
                    buckets.bucket,
                )
            } else {
                imageMapper.getGameImageUrl(buckets, this)
            }

        val summary = dfgConfiguration.find { it.gameSkin == gameSkin }?.summary
        // Looks up the summary's entry for its own current day. If the summary, that entry or its
        // played flag is missing, the result is false.
        val hasPlayedToday =
            summary?.daysPlayed?.find {
                it.day == summary.currentDay
            }?.played ?: false

        val imageSize = size?.toSize(buckets.bucket) ?: ImageSize(buckets.bucket.smallHeight.toFloat(), 1)
        val color = representativeColor?.parseColor()
        // one icon per day of the summary, in the order of the layout's icon positions
        val icons = buckets.dfgBucket.dfgPositions.mapIndexed { index, icon ->
            var type = DfgIconType.MISSED
            val dayPlayed = summary?.daysPlayed?.getOrNull(index)
            if (dayPlayed != null) {
                if (dayPlayed.played == true) {
                    type = DfgIconType.PLAYED
                } else if (dayPlayed.today == true) {
                    type = DfgIconType.OPEN
                } else if (dayPlayed.future == true) {
                    type = DfgIconType.CLOSED
                }
            }
            // The position comes from the bucket and the type from the day data.
            DfgIconEntity(icon.top, icon.left, type)
        }
        // Visibility comes from the LoginChecker's verdict on the logged-out image pattern, the
        // same as for non-DFG games.
        val isVisible = visibilityUtil.isAllowed(loggedOutImgUrlPattern)
        // The count is taken from mfgEarnedPicks and is 0 when there is no summary.
        val playedCount = summary?.mfgEarnedPicks ?: 0
        val notPlayedToday = !hasPlayedToday
        val currentDay = dateUtil.getCurrentDay()
        val winners = dfgConfiguration.find { it.gameSkin == gameSkin }?.winnersDetails
        // A date string is shown only when the DFG is in progress and today's play is done;
        // otherwise it is empty.
        val date = if (isInProgress && hasPlayedToday) dateUtil.getFormattedDate() else ""

        // The arguments are positional, so their order must match the DfgGameEntity constructor.
        // The first eleven follow the same order as CasinoGameEntity below.
        return GameEntity.DfgGameEntity(
            title ?: "",
            name,
            gameSkin,
            imageSize,
            demoUrl,
            realUrl,
            color,
            url,
            isVisible,
            sectionTitle,
            sectionSubtitle,
            icons,
            isInProgress,
            hasDfgFreePlay,
            playedCount,
            notPlayedToday,
            currentDay,
            winners,
            date,
        )
    }

    // Plain games get the regular image URL, their size from toSize or a one-column smallHeight
    // default, and visibility from the LoginChecker.
    val url = imageMapper.getGameImageUrl(buckets, this)
    val imageSize = size?.toSize(buckets.bucket) ?: ImageSize(buckets.bucket.smallHeight.toFloat(), 1)
    val color = representativeColor?.parseColor()
    val isVisible = visibilityUtil.isAllowed(loggedOutImgUrlPattern)

    return GameEntity.CasinoGameEntity(
        title ?: "",
        name,
        gameSkin,
        imageSize,
        demoUrl,
        realUrl,
        color,
        url,
        isVisible,
        sectionTitle,
        sectionSubtitle,
    )
}
