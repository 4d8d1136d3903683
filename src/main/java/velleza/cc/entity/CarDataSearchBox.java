package velleza.cc.entity;

import velleza.cc.common.JsonMapper;

/**
 * Query for the car models of a series; its text is its JSON.
 */
public class CarDataSearchBox {
	public String CarSeriesName;

	public void setCarSeriesName(String carSeriesName) {
		CarSeriesName = carSeriesName;
	}

	@Override
	public String toString() {
		// toString gives the JSON form, so using the object as text yields the serialized query.
		return JsonMapper.toJson(this);
	}
}
