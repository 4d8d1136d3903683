package velleza.cc.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import velleza.app.activity.StandInServersTest;
import velleza.cc.common.JsonMapper;
import velleza.cc.entity.DeviceSearchOpt;
import velleza.cc.entity.EDOGData;
import velleza.cc.entity.MobileDevicAndLocation;
import velleza.cc.entity.MobileDevicAndLocationSet;
import velleza.stub.server.StubServers;

/** The tracker server's client against the stand-in tracker server, and the JSON mapping. */
public class ApiClientTest extends StandInServersTest {

	@Test
	public void loginOpensASessionOnlyWithTheRightPassword() {
		ApiClient.cookieStore.clear(); // signed out
		assertFalse(ApiClient.login(StubServers.ACCOUNT, "wrong"));
		assertTrue(ApiClient.cookieStore.getCookies().isEmpty());
		// Without a session the server refuses, and the call answers null.
		assertNull(ApiClient.searchDevices(new DeviceSearchOpt()));

		assertTrue(ApiClient.login(StubServers.ACCOUNT, StubServers.PASSWORD));
		assertEquals("SessionId", ApiClient.cookieStore.getCookies().get(0).getName());
		assertTrue(ApiClient.searchDevices(new DeviceSearchOpt()).getRows().size() > 0);
	}

	@Test
	public void keyedDeviceListIsPaged() {
		DeviceSearchOpt opt = new DeviceSearchOpt();
		opt.setLoginName(StubServers.ACCOUNT);
		opt.setIncludLow(true);
		opt.setPageIndex(2);
		opt.setPageSize(3);
		List<MobileDevicAndLocation> rows = ApiClient.requestKeyed("GetDeviceList", "Opt", opt,
				MobileDevicAndLocationSet.class).getRows();
		assertEquals(3, rows.size());
		assertEquals("860004", rows.get(0).getSerialnumber());
		assertEquals("Sedan D (SHX606)", rows.get(0).getDeviecName());
		assertEquals(13, rows.get(0).getDeviceTypeID());

		opt.setPageIndex(3);
		assertEquals(1, ApiClient.requestKeyed("GetDeviceList", "Opt", opt, MobileDevicAndLocationSet.class)
				.getRows().size());
	}

	@Test
	public void commandIsRecordedOnTheDevice() throws Exception {
		Map<String, String> params = new HashMap<String, String>();
		params.put("Serialnumber", "860001");
		params.put("Type", "0");
		params.put("width", "0");
		assertTrue(ApiClient.sendCommand("SheFang", params).length() > 0);

		JSONArray commands = servers.store.commands("860001");
		assertEquals(1, commands.length());
		assertEquals("SheFang", commands.getJSONObject(0).getString("Command"));
		assertEquals("0", commands.getJSONObject(0).getJSONObject("Parameters").getString("Type"));

		params.put("Serialnumber", "999999");
		assertNull(ApiClient.sendCommand("CheFang", params));
	}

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

		Date created = new SimpleDateFormat(JsonMapper.DATE_FORMAT).parse("2026-12-10 09:15:30");
		EDOGData point = new EDOGData();
		point.setCreteTime(created);
		json = new JSONObject(JsonMapper.toJson(point));
		assertEquals("2026-12-10 09:15:30", json.getString("CreteTime"));
		assertEquals(created, JsonMapper.parse(json, EDOGData.class).CreteTime);
	}
}
