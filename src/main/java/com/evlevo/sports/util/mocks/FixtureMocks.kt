/*
 * Provides one hard-coded sample `DomainFixture` for a not-yet-started football match, so code
 * that reads fixtures can run without fetching them. The sample holds two participants marked HOME
 * and AWAY, one visualization stream entry and a long list of markets of the moneyline (ML2W,
 * ML3W), total and point-spread (PS) types. The markets cover the full game, both halves, each
 * quarter and team-specific props. All the data sits in a single property of a singleton object;
 * nothing is computed or fetched.
 */
package com.evlevo.sports.util.mocks

import com.evlevo.models.api.fixture.Competition
import com.evlevo.models.api.fixture.Device
import com.evlevo.models.api.fixture.DomainFixture
import com.evlevo.models.api.fixture.DomainParticipant
import com.evlevo.models.api.fixture.Market
import com.evlevo.models.api.fixture.Odds
import com.evlevo.models.api.fixture.Region
import com.evlevo.models.api.fixture.ScoreByPeriod
import com.evlevo.models.api.fixture.Selection
import com.evlevo.models.api.fixture.Specifier
import com.evlevo.models.api.fixture.Sport
import com.evlevo.models.api.fixture.StreamMetaData
import com.evlevo.models.api.fixture.Streaming
import com.evlevo.models.api.fixture.Url
import com.evlevo.models.api.fixture.Venue
import com.evlevo.models.enums.Classifier
import com.evlevo.models.enums.EventStatus
import com.evlevo.models.enums.FixtureType
import com.evlevo.models.enums.MarketListingType
import com.evlevo.models.enums.RawMarketStatus
import com.evlevo.models.enums.RawMarketType

import com.evlevo.models.enums.StreamingType

/**
 * Holds shared sample data as a Kotlin `object`, so its property is built once, when the object is
 * first accessed, and every caller then sees that same `DomainFixture` instance. Because
 * `startDateTime` is set with `java.util.Date()` during that setup, the fixture's start time is
 * the moment of first access, not a fixed date. Code that compares it with the current time will
 * find it at or slightly before "now".
 */
object FixtureMocks {
    /**
     * Sample fixture whose id also appears as the first argument of its `ScoreByPeriod`, which has
     * an empty period list. Each market id is its `groupId` plus a type suffix, and each selection
     * id is the market id plus a side suffix. Markets for the same period share a `groupId`, for
     * example full-game ML2W, TOTAL and PS under one group. Within a market, all selections share
     * one Long value. Quarter markets carry a `quarternr` specifier from 1 to 4, while the others
     * have none. PS sides carry opposite lines, such as 2.5 and -2.5, and TOTAL sides carry the
     * same line for both. Each `Odds` gives three consistent forms, for example "19/5", "+380" and
     * "4.80", where 19/5 = 3.8 and 3.8 + 1 = 4.80. One market is SUSPENDED, one is CLOSED and the
     * rest are OPEN. `gridTemplate` is `Fallback`, `hasSgp` is false and `externalIds` is null.
     */
    val mockFixtureNFL = DomainFixture(
        id = "1501861803",
        liveStreamsOrVisualizations = listOf(
            Streaming("9","geniussports",
                StreamingType.VISUALIZATION,listOf(Device("1","Desktop",null),
                Device("2","Mobile",null)),listOf(
                    Url("fullmatch","https%3A%2F%2Fgsm-widgets.betstream.betgenius.com%2Famericanfootballgametracker%3FproductName%3Dexample-gt%26group%5B0%5D%5BfixtureId%5D%3D9249617",StreamMetaData(""))
                ))
        ), fixtureName = "NFL - Washington Commanders vs Philadelphia Eagles",
        sport = Sport("16", "Football", 0), region = Region("43", "USA", 0, "16"), competition = Competition("20", "NFL", "16"),
        startDateTime = java.util.Date(), status = EventStatus.NOT_STARTED, venue = Venue(null, name = "Lincoln Financial Field"),
        participants = listOf(DomainParticipant("900089169","Philadelphia Eagles",logoUrl = "philadelphia-eagles.svg",
            altLogoUrl = "fallback-icons/ic_team.svg",assignment = "HOME",shortName = "PHI Eagles",teamColor = "#FF0000"),
            DomainParticipant("900109493","Washington Commanders",logoUrl = "washington-commanders.svg",
                altLogoUrl = "fallback-icons/ic_team.svg",assignment = "AWAY", shortName = "WAS Commanders",teamColor = "#FF0000")
        ), markets = listOf(
            Market("9924961705120300_ML2W",groupId = "9924961705120300",description = "Washington Commanders vs Philadelphia Eagles", RawMarketType.ML2W,
                listOf(Selection("9924961705120300_ML2W_AWAY",19453079100L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("19/5","+380","4.80")),Selection("9924961705120300_ML2W_HOME",19453079100L,Classifier.HOME,"PHI Eagles",null,true,
                    Odds("50/263","-526","1.19"))), status = RawMarketStatus.OPEN,
                typeId = "203", specifiers = emptyList()),
            Market("9924961768111365800_TOTAL",groupId = "9924961768111365800",description = "NFL | Washington Commanders vs Philadelphia Eagles | Total Touchdowns", RawMarketType.TOTAL,
                listOf(Selection("9924961768111365800_TOTAL_OVER",19576502200L,Classifier.OVER,"OVER",4.5f,true,
                    Odds("50/69","-138","1.72")),Selection("9924961768111365800_TOTAL_UNDER",19576502200L,Classifier.UNDER,"UNDER",4.5f,true,
                    Odds("1/1","+100","2.00"))), status = RawMarketStatus.SUSPENDED,
                typeId = "3658", specifiers = emptyList()),
            Market("9924961705120300_TOTAL",groupId = "9924961705120300",description = "Washington Commanders vs Philadelphia Eagles", RawMarketType.TOTAL,
                listOf(Selection("9924961705120300_TOTAL_OVER",19734867000L,Classifier.OVER,"OVER",43.5f,true,
                    Odds("10/11","-110","1.90")),Selection("9924961705120300_TOTAL_UNDER",19734867000L,Classifier.UNDER,"UNDER",43.5f,true,
                    Odds("10/11","-110","1.90"))), status = RawMarketStatus.CLOSED,
                typeId = "203", specifiers = emptyList()),
            Market("9924961702300800_ML2W",groupId = "9924961702300800",description = "NFL | Washington Commanders vs Philadelphia Eagles | 1st Half Lines", RawMarketType.ML2W,
                listOf(Selection("9924961702300800_ML2W_AWAY",19542025700L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("11/4","+275","3.75")),Selection("9924961702300800_ML2W_HOME",19542025700L,Classifier.HOME,"PHI Eagles",null,true,
                    Odds("1/4","-400","1.25"))), status = RawMarketStatus.OPEN,
                typeId = "3008", specifiers = emptyList()),
            Market("99249617062130003_ML2W",groupId = "99249617062130003",description = "NFL | Washington Commanders vs Philadelphia Eagles | 3rd Quarter Lines", RawMarketType.ML2W,
                listOf(Selection("99249617062130003_ML2W_AWAY",19453078400L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("7/4","+175","2.75")),Selection("99249617062130003_ML2W_HOME",19453078400L,Classifier.HOME,"PHI Eagles",null,true,
                    Odds("2/5","-250","1.40"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "3"))),
            Market("99249617053336200_ML2W",groupId = "99249617053336200",description = "NFL | Washington Commanders vs Philadelphia Eagles | 2nd Half Lines", RawMarketType.ML2W,
                listOf(Selection("99249617053336200_ML2W_AWAY",19532547000L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("2/1","+200","3.00")),Selection("99249617053336200_ML2W_HOME",19532547000L,Classifier.HOME,"PHI Eagles",null,true,
                    Odds("4/11","-275","1.36"))), status = RawMarketStatus.OPEN,
                typeId = "3362", specifiers = emptyList()),
            Market("9924961767881366000_ML2W",groupId = "9924961767881366000",description = "NFL | Washington Commanders vs Philadelphia Eagles | Odd/Even Total Points", RawMarketType.ML2W,
                listOf(Selection("9924961767881366000_ML2W_AWAY",18623911900L,Classifier.AWAY,"Odd",null,true,
                    Odds("4/5","-125","1.80")),Selection("9924961767881366000_ML2W_HOME",18623911900L,Classifier.HOME,"Even",null,true,
                    Odds("10/11","-110","1.90"))), status = RawMarketStatus.OPEN,
                typeId = "3660", specifiers = emptyList()),
            Market("99249617100423336300_ML3W",groupId = "99249617100423336300",description = "NFL | Washington Commanders vs Philadelphia Eagles |2nd Half3 - way Moneyline", RawMarketType.ML3W,
                listOf(Selection("99249617100423336300_ML3W_AWAY",19760383000L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("2/1","+200","3.00")),Selection("99249617100423336300_ML3W_HOME",19760383000L,Classifier.HOME,"PHI Eagles",null,true,
                    Odds("4/9","-225","1.44")), Selection("99249617100423336300_ML3W_TIE",19760383000L,Classifier.TIE,"TIE",null,true,
                    Odds("11/1","+1100","12.00"))
                ), status = RawMarketStatus.OPEN,
                typeId = "3363", specifiers = emptyList()),
            Market("99249617042130001_TOTAL",groupId = "99249617042130001",description = "NFL | Washington Commanders vs Philadelphia Eagles | 1st Quarter Lines", RawMarketType.TOTAL,
                listOf(Selection("99249617042130001_TOTAL_OVER",19100101700L,Classifier.OVER,"OVER",7.5f,true,
                    Odds("1/1","+100","2.00")),Selection("99249617042130001_TOTAL_UNDER",19100101700L,Classifier.UNDER,"UNDER",7.5f,true,
                    Odds("50/69","-138","1.72"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "1"))),
            Market("9924961702300800_ TOTAL ",groupId = "9924961702300800",description = "NFL | Washington Commanders vs Philadelphia Eagles | 1st Half Lines", RawMarketType.TOTAL,
                listOf(Selection("9924961702300800_TOTAL_OVER",19723635800L,Classifier.OVER,"OVER",22f,true,
                    Odds("50/59","-118","1.84")),Selection("9924961702300800_TOTAL_UNDER",19723635800L,Classifier.UNDER,"UNDER",22f,true,
                    Odds("50/59","-118","1.84"))), status = RawMarketStatus.OPEN,
                typeId = "3008", specifiers = emptyList()),
            Market("9924961767931336000_ML2W",groupId = "9924961767931336000",description = " NFL | Washington Commanders vs Philadelphia Eagles | Highest Scoring Half ", RawMarketType.ML2W,
                listOf(Selection("9924961767931336000_ML2W_AWAY",19470936300L,Classifier.AWAY,"1st Half",null,true,
                    Odds("50/69","-138","1.72")),Selection("9924961767931336000_ML2W_HOME",19470936300L,Classifier.HOME,"2nd Half",null,true,
                    Odds("1/1","+100","2.00"))), status = RawMarketStatus.OPEN,
                typeId = "3360", specifiers = emptyList()),
            Market("99249617052130002_ML2W",groupId = "99249617052130002",description = "NFL | Washington Commanders vs Philadelphia Eagles | 2nd Quarter Lines", RawMarketType.ML2W,
                listOf(Selection("99249617052130002_ML2W_AWAY",19453078300L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("2/1","+200","3.00")),Selection("99249617052130002_ML2W_HOME",19453078300L,Classifier.HOME,"PHI Eagles",null,true,
                    Odds("4/11","-275","1.36"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "2"))),
            Market("99249617072130004_PS",groupId = "99249617072130004",description = "NFL | Washington Commanders vs Philadelphia Eagles |4th Quarter Lines", RawMarketType.PS,
                listOf(Selection("99249617072130004_PS_AWAY",19532547600L,Classifier.AWAY," WAS Commanders",2.5f,true,
                    Odds("10/11","-110","1.90")),Selection("99249617072130004_PS_HOME",19532547600L,Classifier.HOME,"PHI Eagles",-2.5f,true,
                    Odds("4/5","-125","1.80"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "4"))),
            Market("99249617052130002_TOTAL",groupId = "99249617052130002",description = "NFL | Washington Commanders vs Philadelphia Eagles | 2nd Quarter Lines", RawMarketType.TOTAL,
                listOf(Selection("99249617052130002_TOTAL_OVER",19569575900L,Classifier.OVER,"OVER",13.5f,true,
                    Odds("10/11","-110","1.90")),Selection("99249617052130002_TOTAL_UNDER",19569575900L,Classifier.UNDER,"UNDER",13.5f,true,
                    Odds("4/5","-125","1.80"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "2"))),
            Market("9924961768342710300_ML3W",groupId = "9924961768342710300",description = " NFL | Washington Commanders vs Philadelphia Eagles |1st Half3 - way Moneyline", RawMarketType.ML3W,
                listOf(Selection("9924961768342710300_ML3W_AWAY",19723635900L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("14/5","+280","3.80")),Selection("9924961768342710300_ML3W_HOME",19723635900L,Classifier.HOME,"PHI Eagles",null,true,
                    Odds("1/3","-300","1.33")), Selection("9924961768342710300_ML3W_TIE",19723635900L,Classifier.TIE,"TIE",null,true,
                    Odds("10/1","+1000","11.00"))
                ), status = RawMarketStatus.OPEN,
                typeId = "7103", specifiers = emptyList()),
            Market("99249617053336200_TOTAL",groupId = "99249617053336200",description = "NFL | Washington Commanders vs Philadelphia Eagles | 2nd Half Lines", RawMarketType.TOTAL,
                listOf(Selection("99249617053336200_TOTAL_OVER",19576992600L,Classifier.OVER,"OVER",21f,true,
                    Odds("50/59","-118","1.84")),Selection("99249617053336200_TOTAL_UNDER",19576992600L,Classifier.UNDER,"UNDER",21f,true,
                    Odds("50/59","-118","1.84"))), status = RawMarketStatus.OPEN,
                typeId = "3362", specifiers = emptyList()),
            Market("99249617072130004_TOTAL",groupId = "99249617072130004",description = " NFL | Washington Commanders vs Philadelphia Eagles | 4th Quarter Lines", RawMarketType.TOTAL,
                listOf(Selection("99249617072130004_TOTAL_OVER",19734866900L,Classifier.OVER,"OVER",12.5f,true,
                    Odds("50/59","-118","1.84")),Selection("99249617072130004_TOTAL_UNDER",19734866900L,Classifier.UNDER,"UNDER",12.5f,true,
                    Odds("50/59","-118","1.84"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "4"))),
            Market("99249617072130004_ML2W",groupId = "99249617072130004",description = "NFL | Washington Commanders vs Philadelphia Eagles | 4th Quarter Lines", RawMarketType.ML2W,
                listOf(Selection("99249617072130004_ML2W_AWAY",19723635700L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("3/2","+150","2.50")),Selection("99249617072130004_ML2W_HOME",19723635700L,Classifier.HOME,"PHI Eagles",null,true,
                    Odds("1/2","-200","1.50"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "4"))),
            Market("99249617042130001_PS",groupId = "99249617042130001",description = " NFL | Washington Commanders vs Philadelphia Eagles |1st Quarter Lines", RawMarketType.PS,
                listOf(Selection("99249617042130001_PS_AWAY",19542025500L,Classifier.AWAY," WAS Commanders",3f,true,
                    Odds("10/11","-110","1.90")),Selection("99249617042130001_PS_HOME",19542025500L,Classifier.HOME,"PHI Eagles",-3f,true,
                    Odds("4/5","-125","1.80"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "1"))),
            Market("99249617053336200_PS",groupId = "99249617053336200",description = "NFL | Washington Commanders vs Philadelphia Eagles | 2nd Half Lines", RawMarketType.PS,
                listOf(Selection("99249617053336200_PS_AWAY",19532549700L,Classifier.AWAY,"WAS Commanders",4.5f,true,
                    Odds("50/59","-118","1.84")),Selection("99249617053336200_PS_HOME",19532549700L,Classifier.HOME,"PHI Eagles",-4.5f,true,
                    Odds("50/59","-118","1.84"))), status = RawMarketStatus.OPEN,
                typeId = "3362", specifiers = emptyList()),
            Market("9924961705120300_PS",groupId = "9924961705120300",description = "Washington Commanders vs Philadelphia Eagles", RawMarketType.PS,
                listOf(Selection("9924961705120300_PS_AWAY",19576990100L,Classifier.AWAY,"WAS Commanders",11f,true,
                    Odds("10/11","-110","1.90")),Selection("9924961705120300_PS_HOME",19576990100L,Classifier.HOME,"PHI Eagles",-11f,true,
                    Odds("10/11","-110","1.90"))), status = RawMarketStatus.OPEN,
                typeId = "203", specifiers = emptyList()),
            Market("99249617825351200400_TOTAL",groupId = "99249617825351200400",description = "NFL | Washington Commanders vs Philadelphia Eagles | Washington Commanders Total Points", RawMarketType.TOTAL,
                listOf(Selection("99249617825351200400_TOTAL_OVER",19576992800L,Classifier.OVER,"OVER",16f,true,
                    Odds("50/59","-118","1.84")),Selection("99249617825351200400_TOTAL_UNDER",19576992800L,Classifier.UNDER,"UNDER",16f,true,
                    Odds("50/59","-118","1.84"))), status = RawMarketStatus.OPEN,
                typeId = "2004", specifiers = emptyList()),
            Market("99249617062130003_PS",groupId = "99249617062130003",description = " NFL | Washington Commanders vs Philadelphia Eagles |3rd Quarter Lines", RawMarketType.PS,
                listOf(Selection("99249617062130003_PS_AWAY",19760397900L,Classifier.AWAY,"WAS Commanders",2.5f,true,
                    Odds("10/11","-110","1.90")),Selection("99249617062130003_PS_HOME",19760397900L,Classifier.HOME,"PHI Eagles",-2.5f,true,
                    Odds("4/5","-125","1.80"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "3"))),
            Market("99249617052130002_PS",groupId = "99249617052130002",description = "NFL | Washington Commanders vs Philadelphia Eagles | 2nd Quarter Lines", RawMarketType.PS,
                listOf(Selection("99249617052130002_PS_AWAY",19532547100L,Classifier.AWAY,"WAS Commanders",3.5f,true,
                    Odds("10/11","-110","1.90")),Selection("99249617052130002_PS_HOME",19532547100L,Classifier.HOME,"PHI Eagles",-3.5f,true,
                    Odds("4/5","-125","1.80"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "2"))),
            Market("9924961768091335700_ML2W",groupId = "9924961768091335700",description = " NFL | Washington Commanders vs Philadelphia Eagles | Last Team To Score", RawMarketType.ML2W,
                listOf(Selection("9924961768091335700_ML2W_AWAY",18623909200L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("69/50","+138","2.38")),Selection("9924961768091335700_ML2W_HOME",18623909200L,Classifier.HOME,"PHI Eagles",null,true,
                    Odds("100/187","-187","1.53"))), status = RawMarketStatus.OPEN,
                typeId = "3357", specifiers = emptyList()),
            Market("9924961765391335600_ML2W",groupId = "9924961765391335600",description = "NFL | Washington Commanders vs Philadelphia Eagles | First Team To Score", RawMarketType.ML2W,
                listOf(Selection("9924961765391335600_ML2W_AWAY",19576991000L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("163/100","+163","2.63")),Selection("9924961765391335600_ML2W_HOME",19576991000L,Classifier.HOME," PHI Eagles",null,true,
                    Odds("4/9","-225","1.44"))), status = RawMarketStatus.OPEN,
                typeId = "3356", specifiers = emptyList()),
            Market("9924961765591336100_ML2W",groupId = "9924961765591336100",description = " NFL | Washington Commanders vs Philadelphia Eagles | First Team To Score Wins Game( Including Overtime)", RawMarketType.ML2W,
                listOf(Selection("9924961765591336100_ML2W_AWAY",19576502400L,Classifier.AWAY,"Yes",null,true,
                    Odds("100/187","-187","1.53")),Selection("9924961765591336100_ML2W_HOME",19576502400L,Classifier.HOME,"No",null,true,
                    Odds("69/50","+138","2.38"))), status = RawMarketStatus.OPEN,
                typeId = "3361", specifiers = emptyList()),
            Market("99249617825251200400_TOTAL",groupId = "99249617825251200400",description = "NFL | Washington Commanders vs Philadelphia Eagles | Philadelphia Eagles Total Points", RawMarketType.TOTAL,
                listOf(Selection("99249617825251200400_TOTAL_OVER",19576508400L,Classifier.OVER,"OVER",27f,true,
                    Odds("4/5","-125","1.80")),Selection("99249617825251200400_TOTAL_UNDER",19576508400L,Classifier.UNDER,"UNDER",27f,true,
                    Odds("10/11","-110","1.90"))), status = RawMarketStatus.OPEN,
                typeId = "2004", specifiers = emptyList()),
            Market("9924961702300800_PS",groupId = "9924961702300800",description = " NFL | Washington Commanders vs Philadelphia Eagles | 1st Half Lines", RawMarketType.PS,
                listOf(Selection("9924961702300800_PS_AWAY",19760383100L,Classifier.AWAY," WAS Commanders",6f,true,
                    Odds("11/10","+110","2.10")),Selection("9924961702300800_PS_HOME",19760383100L,Classifier.HOME,"PHI Eagles",-6f,true,
                    Odds("2/3","-150","1.66"))), status = RawMarketStatus.OPEN,
                typeId = "3008", specifiers = emptyList()),
            Market("99249617062130003_TOTAL",groupId = "99249617062130003",description = "NFL | Washington Commanders vs Philadelphia Eagles | 3rd Quarter Lines", RawMarketType.TOTAL,
                listOf(Selection("99249617062130003_TOTAL_OVER",19734883900L,Classifier.OVER,"OVER",7.5f,true,
                    Odds("50/59","-118","1.84")),Selection("99249617062130003_TOTAL_UNDER",19734883900L,Classifier.UNDER,"UNDER",7.5f,true,
                    Odds("50/59","-118","1.84"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "3"))),
            Market("99249617042130001_ML2W",groupId = "99249617042130001",description = " NFL | Washington Commanders vs Philadelphia Eagles | 1st Quarter Lines", RawMarketType.ML2W,
                listOf(Selection("99249617042130001_ML2W_AWAY",19576990700L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("11/5","+220","3.20")),Selection("99249617042130001_ML2W_HOME",19576990700L,Classifier.HOME,"PHI Eagles",null,true,
                    Odds("1/3","-300","1.33"))), status = RawMarketStatus.OPEN,
                typeId = "2130", specifiers = listOf(Specifier("quarternr", "1"))),
            Market("9924961765711335800_ ML3W",groupId = "9924961765711335800",description = "NFL | Washington Commanders vs Philadelphia Eagles | Regular Time 3-way Moneyline", RawMarketType.ML3W,
                listOf(Selection("9924961765711335800_ML3W_AWAY",19470936400L,Classifier.AWAY,"WAS Commanders",null,true,
                    Odds("7/2","+350","4.50")),Selection("9924961765711335800_ML3W_HOME",19470936400L,Classifier.HOME,"PHI Eagles",null,true,
                    Odds("1/5","-500","1.20")), Selection("9924961765711335800_ML3W_TIE",19470936400L,Classifier.TIE,"TIE",null,true,
                    Odds("16/1","+1600","17.00")),
                ), status = RawMarketStatus.OPEN,
                typeId = "3358", specifiers = emptyList())
        ),
        score = ScoreByPeriod(1501861803L,emptyList()), fixtureType = FixtureType.EVENT, gridTemplate = MarketListingType.Fallback, hasSgp = false, externalIds = null)
}
