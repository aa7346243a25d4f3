package filters

import app.viewconfig.FixtureQueryVars
import com.evlevo.models.api.fixture.DomainFixture

/**
 * The fixtures last fetched for one query, kept so the same filter shows at once when chosen again.
 */
data class FixtureFilterEntry(val queryVars: FixtureQueryVars, val fixtures: List<DomainFixture>)
