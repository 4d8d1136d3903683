/*
 * Tests the JSON mapping used by the tracker server's client. The device's fields are written
 * under their names exactly as spelt and read back with equal values. A Date field is written as
 * text in JsonMapper.DATE_FORMAT and parsed back to the same instant.
 */
package velleza.cc.push;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.Test;

import velleza.cc.common.JsonMapper;
import velleza.cc.entity.EDOGData;
import velleza.cc.entity.MobileDevicAndLocation;

/** The JSON mapping of the tracker server's client: field names as spelt, dates. */
public class ApiClientTest {

	@Test
	public void jsonKeepsMisspeltFieldNamesAndDates() throws Exception {
		MobileDevicAndLocation device = new MobileDevicAndLocation();
		device.DeviecName = "Car A";
		device.LastAcitivtyTime = "2026-12-10 08:20:00";
		device.OffsetLat = 22.5;
		JSONObject json = new JSONObject(JsonMapper.toJson(device));
		assertEquals("Car A", json.getString("DeviecName"));
		MobileDevicAndLocation parsed = JsonMapper.parse(json, MobileDevicAndLocation.class);
		assertEquals("Car A", parsed.getDeviecName());
		assertEquals("2026-12-10 08:20:00", parsed.getLastAcitivtyTime());
		assertEquals(22.5, parsed.getOffsetLat(), 0);

		// Parsing with the mapper's own format makes the round trip exact to the second, so both
		// the text and the Date come back unchanged.
		Date created = new SimpleDateFormat(JsonMapper.DATE_FORMAT).parse("2026-12-10 09:15:30");
		EDOGData point = new EDOGData();
		point.setCreteTime(created);
		json = new JSONObject(JsonMapper.toJson(point));
		assertEquals("2026-12-10 09:15:30", json.getString("CreteTime"));
		assertEquals(created, JsonMapper.parse(json, EDOGData.class).CreteTime);
	}
}
