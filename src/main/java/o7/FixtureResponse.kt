package o7

import com.evlevo.models.api.fixture.Fixture
import com.google.gson.annotations.SerializedName

/**
 * Answer to the GetFixture query: {"data": {"fixture": {...}}}.
 */
data class FixtureResponse(@SerializedName("data") val payload: Payload) {
    data class Payload(@SerializedName("fixture") val fixture: Fixture)
}
