/*
 * Holds constant values shared across the app: key names for configuration, stored settings and
 * JSON, plus date patterns, polling intervals, UI sizes and limits, and a WebView script. Every
 * member is a compile-time constant except VIBRATION_PATTERN, a LongArray whose elements any
 * reader could change for all others.
 */
package com.evlevo.sports.util

object Constants {

    /**
     * The value repeats the package-qualified name, so it cannot clash with a short key of the
     * same word used elsewhere.
     */
    const val KEY_REFRESH_WAGER = "com.evlevo.sports.util.Constants.KEY_REFRESH_WAGER"

    // Vibration pattern
    val VIBRATION_PATTERN = longArrayOf(0, 100, 1000, 200, 2000)

    // Strings
    const val EMPTY_TEXT = ""
    /**
     * Endpoint constants like this hold lookup key names, not URLs; each value is the constant's
     * own name.
     */
    const val BASE_URL = "BASE_URL"
    const val VIEW_CONFIG_ENDPOINT = "VIEW_CONFIG_ENDPOINT"
    const val SITE_CONFIG_ENDPOINT = "SITE_CONFIG_ENDPOINT"
    const val SUPPORTED_BET_TYPES_ENDPOINT = "SUPPORTED_BET_TYPES_ENDPOINT"
    const val SPORT = "sport"
    const val FIXTURES = "fixtures"
    const val FIELDS_PLACEHOLDER = "placeHolderForFields"
    const val FIXTURE_FIELDS_PLACEHOLDER = "placeholderForFixtureFields"
    const val EVENTS_FIXTURE_FIELDS_PLACEHOLDER = "placeholderForEventsFixtureFields"
    const val COMPETITION_FIELDS_PLACEHOLDER = "placeholderForCompetitionFields"
    const val MARKET_FIELDS_PLACEHOLDER = "placeholderForMarketFields"
    const val GROUPED_FIXTURE_FIELDS_PLACEHOLDER = "placeholderForGroupedFixtureFields"
    const val CONTENT = "content"
    const val COMPETITION = "competition"
    const val MARKET = "market"
    /**
     * Kept as a Double so integer cents divide without truncation: 1250 / 100.0 gives 12.5.
     */
    const val CENTS_IN_DOLLAR = 100.0
    const val DEFAULT_NAME_REPLACEMENT = "NAME_REPLACEMENT_FILE"
    const val DEFAULT_SITE_CONFIG = "DEFAULT_SITE_CONFIG"
    const val PLUS_SYMBOL = "+"
    const val OVER_SYMBOL = "O"
    const val UNDER_SYMBOL = "U"
    const val ZERO_ODDS_AMERICAN = "0"
    const val ZERO_ODDS_FRACTIONAL = "0/0"
    const val SPORTS_TITLE = "Sports"
    const val SPECIALS = "Specials"
    const val FUTURES = "Futures"
    const val REGIONS = "Regions"
    const val EVENTS = "Events"
    const val COMPETITIONS = "Leagues"
    const val REGION = "region"
    /**
     * Joining IC_PREFIX, a name and SVG_EXTENSION gives names like IC_TEAM_SVG: "ic_" + "team" +
     * ".svg" is "ic_team.svg".
     */
    const val IC_PREFIX = "ic_"
    const val IC_TEAM_SVG = "ic_team.svg"
    const val SVG_EXTENSION = ".svg"
    const val TOOLBAR_TITLE_ARG_KEY = "toolbarTitle"
    const val PERIOD_NR_SPECIFIER = "periodnr"
    const val QUARTER_NR_SPECIFIER = "quarternr"
    /**
     * Has no regex metacharacters, so as a pattern it matches exactly the phrase Listed Pitcher.
     */
    const val LISTED_PITCHER_REGEX = "Listed Pitcher"

    // Other constants
    const val INT_PARSE_ERROR = -1
    const val ZERO = 0
    const val EMPTY_STAKE = 0.0
    const val DEFAULT_BASIC_WAGER = 10.0
    const val DEFAULT_MINIMUM_WAGER = 1.0f
    const val NO_IMAGE = 0
    const val ODDS_DECIMAL_POINT_LIMIT = 1.01
    const val CHAR_DECIMAL = '.'
    /**
     * At 100 cents per dollar, 55000000 cents is 550000 dollars.
     */
    const val MAX_WIN_AMOUNT_CENTS = 55000000
    const val LIVE_BUTTON_INDEX_IN_CONCAT_ADAPTER = 2
    /**
     * Flip plus unflip sums to 0, the ROTATION_DEFAULT value.
     */
    const val ROTATION_FLIP = 180f
    const val ROTATION_UNFLIP = -180f
    const val ROTATION_DEFAULT = 0f
    const val BUTTON_ANIMATION_DURATION = 1700
    const val ROTATION_DURATION = 200L
    const val NO_BACKGROUND_RESOURCE = 0
    const val SINGLE_BET = 1
    const val NORTARIX_MIN_SELECTIONS = 2
    const val RR_BY_2 = 2
    const val RR_BY_3 = 3
    const val RR_BY_4 = 4
    const val RR_BY_5 = 5
    const val RR_MIN_SELECTIONS = 3
    const val RR_MAX_SELECTIONS = 6
    const val RR_MIN_PERMUTATION = 2
    const val RR_WAGER_INDEX_OFFSET = 2
    const val EXTRA_OPENED_BETS_VIEWS_AMOUNT = 1
    const val EXTRA_SETTLED_VIEWS_AMOUNT = 2
    const val MAX_TAB_COUNT_BEFORE_HORIZONTAL_SCROLL = 3
    const val HOLE_NR_SPECIFIER = "holenr"
    const val INNINGS_NR_SPECIFIER = "inningnr"
    const val INITIAL_PAGE = 1
    const val MY_BETS_ITEMS_BEFORE_PAGING = 2
    const val MY_BETS_MAX_PAGE_SIZE = 25
    const val MY_BETS_PAGE_SIZE = 10
    /**
     * Polling periods: 30000 ms is 30 s, cashout values poll every 3 s, and the settled interval
     * is 5 s.
     */
    const val MY_BETS_DEFAULT_POLLING_INTERVAL_IN_MILLIS = 30000L
    const val MY_BETS_CASHOUT_VALUES_POLLING_INTERVAL_IN_MILLIS = 3000L
    const val MY_BETS_CASHOUT_SETTLED_INTERVAL = 5000L
    const val SINGLE_ROW_MIN_HEIGHT = 90
    const val SINGLE_ROW_MAX_HEIGHT = 95
    const val QUICK_LINK_MIN_ITEMS_PER_ROW = 4
    /**
     * Min and max are both 4, so each row holds exactly four links, and a full grid of
     * QUICK_LINKS_GRID_ROWS_COUNT rows shows 8.
     */
    const val QUICK_LINK_MAX_ITEMS_PER_ROW = 4
    const val NO_MARGINS = 0
    const val NO_TABS = 0
    const val ZERO_INDEX = 0
    const val NO_ITEMS = 0
    const val QUICK_LINKS_GRID_ROWS_COUNT = 2
    const val NO_ITEM_DECORATIONS = 0
    /**
     * Includes a space after the dollar sign, so string comparisons must use that exact form.
     */
    const val ZERO_WAGER_INPUT = "$ 0.00"
    const val HTTP = "http"
    const val ANDROID_FEATURE_FLAGS = "androidFeatureFlags"
    const val LEAGUES_TO_SHOW_ICON_FOR = "leaguesToShowTeamIconsFor"
    const val WB_ACCOUNT_API_ENDPOINT_KEY = "WB_ACCOUNT_ENDPOINT"
    const val WB_CLOSE_MFE_OUTPUT = "close=true"
    const val WB_MFE_ACCOUNTS_CONNECTED_OUTPUT = "accounts-connected"
    const val WB_QUICK_LINK_URL_PATH = "/sports/ballysports/streaming"
    const val DEFAULT_EDGE_TOKEN =
        "DIGEST:<EDGE_TOKEN>"
    const val WB_ACCOUNT_NOT_ELIGIBLE = "accountNotEligibleForWatchAndBet"
    const val DEFAULT_CHANNEL_ALIAS = "2027"
    const val PROMOTIONS_ENDPOINT_KEY = "PROMOTIONS_ENDPOINT"
    const val CASHOUT_ENDPOINT = "CASHOUT_ENDPOINT"
    const val CASHOUT_VALUES_ENDPOINT = "CASHOUT_VALUES_ENDPOINT"
    const val JALVEDOR_ENDPOINT = "JALVEDOR_ENDPOINT"
    const val FREE_BET_TOKENS_ENDPOINT = "FREE_BET_TOKENS_ENDPOINT"
    const val BET_HISTORY_ENDPOINT = "BET_HISTORY_ENDPOINT"
    const val STREAM_ENDPOINT = "STREAM_ENDPOINT"
    /**
     * hh is an hour from 1 to 12 paired with the a marker, so 13:05 appears as 01:05 PM; the
     * display pattern below adds a zone name through z.
     */
    const val DATE_DAY_PERIOD_FORMAT_PATTERN = "MM/dd hh:mm a"
    const val DEFAULT_DISPLAY_DATE_FORMAT_PATTERN = "MM/dd hh:mm a z"
    /**
     * SSS gives milliseconds, and XXX gives an offset such as +02:00, or Z when the offset is
     * zero.
     */
    const val DATE_FORMAT_ISO8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    const val DEFAULT_PERIOD_OF_HISTORY_IN_DAYS = 90L
    /**
     * Uses a 24-hour hour, so afternoon and noon-hour times parse as written.
     */
    const val DATE_FORMAT_FROM_BET_HISTORY = "yyyy-MM-dd HH:mm:ssX"
    const val DATE_FORMAT_MY_BET = "MM/dd/yyyy hh:mm a"
    const val SUBSCRIPTIONS_ENDPOINT = "SUBSCRIPTIONS_ENDPOINT"
    const val STRIKE_ENDPOINT = "STRIKE_ENDPOINT"
    const val PHENIX_LOG_LEVEL_DEBUG = "debug"
    const val PHENIX_LOG_LEVEL = "info"
    const val NAME_REPLACEMENT_ENDPOINT = "NAME_REPLACEMENT_ENDPOINT"
    const val LATEST_NAME_REPLACEMENT_JSON = "LATEST_NAME_REPLACEMENT_JSON"
    const val LATEST_NAME_REPLACEMENT_TIME = "LATEST_NAME_REPLACEMENT_TIME"
    /**
     * The day comes before the month here, unlike the MM/dd/yyyy patterns used for my-bet and
     * free-bet-token dates.
     */
    const val PROMOTION_DATE_FORMAT = "dd/MM/yyyy"
    const val SPORT_CONFIG_ENDPOINT = "SPORT_CONFIG_ENDPOINT"
    const val UI_CONFIG_CACHE_TIME = 1L
    const val LAST_LEAGUES_TO_SHOW_ICON_FOR_TIME = "lastLeaguesToShowTeamIconsForTime"
    const val EVENT_SCREEN_MAX_RECYCLED_VIEWS = 30
    const val HOME_SCREEN_MAX_RECYCLED_VIEWS = 30
    /**
     * At one attempt per interval, 100 attempts of 1000 ms span about 100 seconds at most.
     */
    const val JALVEDOR_POLLING_INTERVAL_MILIS = 1000L
    const val JALVEDOR_POLLING_MAX_ATTEMPTS = 100
    const val COUNT_DOWN_INTERVAL = 1000L
    const val SPORTS_LEAGUE_ENDPOINT_KEY = "SPORTS_LEAGUE_ENDPOINT"
    const val FIXTURE_POLLING_INTERVAL_MILLIS = 30000L
    const val DATE_FORMAT_FOR_FREE_BET_TOKEN_IN_UI = "MM/dd/yyyy"
    /**
     * The quoted UTC is literal text, not a parsed zone, so the zone comes from the formatter's
     * own setting.
     */
    const val DATE_FORMAT_FOR_FREE_BET_TOKEN = "EE MMM dd HH:mm:ss 'UTC' yyyy"

    // Intents filters
    const val INTENT_FILTER_PIP = "CLOSE_PIP"

    const val SPORTS_DATA_ENDPOINT = "SPORTS_DATA_ENDPOINT"
    /**
     * Has no leading slash, unlike WB_QUICK_LINK_URL_PATH, which matters when it is resolved
     * against a base URL.
     */
    const val SPORTS_PROMOTION_PATH = "sports/promotions"

    // SGP: Constants
    const val SGP = "sgp"
    /**
     * Must equal the object name the script below calls, Android.receiveMessage.
     */
    const val SGP_INTERFACE_NAME = "Android"
    /**
     * Run as a javascript: URL, it adds a message listener on window.parent and passes each
     * event's data, serialized with JSON.stringify, to receiveMessage on the injected Android
     * object.
     */
    const val SGP_MARKETS_JAVASCRIPT = "javascript:(function() {window.parent.addEventListener ('message', function(event) { Android.receiveMessage(JSON.stringify(event.data));});})()"

    // SGP: WebView request headers
    const val SGP_HEADER_VENTURE_KEY = "venture"
    const val SGP_HEADER_VENTURE_VALUE = "ballybetaz"
    const val SGP_HEADER_USER_AGENT_KEY = "User-Agent"
    const val SGP_HEADER_USER_AGENT_VALUE = "CFNetwork"

    // SGP: JSON keys
    const val SGP_VELDERIO_MARKET_CONTEXT_JSON_NAME = "velderioMarketContext"
    const val SGP_CLASSIFIER_JSON_NAME = "classifier"
    const val SGP_MARKET_ID_JSON_NAME = "marketId"
    const val SGP_SPAN_ID_JSON_NAME = "snapId"
    const val SGP_HTTP_STATUS_CODE_JSON_NAME = "status"

    // SGP: Durations
    const val SGP_MARKET_POLLING_INTERVAL_IN_MILLIS = 1000L
    const val SGP_MARKET_SUBSCRIPTION_TIMEOUT_DURATION_IN_MILLIS = 30_000L // 30 seconds
}
