/*
 * Serializable vehicle record: brand, picture, purchase time, plate, frame number, type and series
 * ids and names, mileage, and four public AlV switches. Each field has a getter and setter that
 * store values unchecked, and toString delegates to JsonMapper.toJson.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

import velleza.cc.common.JsonMapper;

public class SHX913DOpt implements Serializable {

	private static final long serialVersionUID = 1L;

	private String BrandId;// 车辆品牌
	private String BrandImg;// 车图片
	/**
	 * BuyTime keeps the caller's Date reference, so mutating that Date afterwards changes this
	 * record.
	 */
	private Date BuyTime;// 购买时间
	private String CarCode;// 车牌
	private String CartTId;
	private String CartTypeName;// 车型名称
	private String CarBodyCode;// 车架号
	private String SeriesId;// 车系列
	private String SeriesName;// 系列名称
	/**
	 * AlV1 through AlV4 are public and initialised to true, so a new instance starts with all four
	 * switches on. They can be changed directly or through setAlV1 to setAlV4, and their getters
	 * are named getAlV rather than isAlV.
	 */
	public boolean AlV1 = true; // 聚合报警VV开关
	public boolean AlV2 = true; // 聚合报警VV开关
	public boolean AlV3 = true; // 聚合报警VV开关
	public boolean AlV4 = true; // 聚合报警VV开关

	/**
	 * Primitive int, so an unset mileage reads 0 rather than null and cannot be told apart from a
	 * real zero reading.
	 */
	private int Mil; // 里程

	public boolean getAlV1() {
		return AlV1;
	}

	public boolean getAlV2() {
		return AlV2;
	}

	public boolean getAlV3() {
		return AlV3;
	}

	public boolean getAlV4() {
		return AlV4;
	}

	public String getBrandId() {
		return BrandId;
	}

	public String getBrandImg() {
		return BrandImg;
	}

	public Date getBuyTime() {
		return BuyTime;
	}

	public String getCarBodyCode() {
		return CarBodyCode;
	}

	public String getCarCode() {
		return CarCode;
	}

	public String getCartTId() {
		return CartTId;
	}

	public String getCartTypeName() {
		return CartTypeName;
	}

	public int getMil() {
		return Mil;
	}

	public String getSeriesId() {
		return SeriesId;
	}

	public String getSeriesName() {
		return SeriesName;
	}

	public void setAlV1(boolean alV1) {
		AlV1 = alV1;
	}

	public void setAlV2(boolean alV2) {
		AlV2 = alV2;
	}

	public void setAlV3(boolean alV3) {
		AlV3 = alV3;
	}

	public void setAlV4(boolean alV4) {
		AlV4 = alV4;
	}

	public void setBrandId(String brandId) {
		BrandId = brandId;
	}

	public void setBrandImg(String brandImg) {
		BrandImg = brandImg;
	}

	public void setBuyTime(Date buyTime) {
		BuyTime = buyTime;
	}

	public void setCarBodyCode(String carBodyCode) {
		CarBodyCode = carBodyCode;
	}

	public void setCarCode(String carCode) {
		CarCode = carCode;
	}

	public void setCartTId(String cartTId) {
		CartTId = cartTId;
	}

	public void setCartTypeName(String cartTypeName) {
		CartTypeName = cartTypeName;
	}

	public void setMil(int mil) {
		Mil = mil;
	}

	public void setSeriesId(String seriesId) {
		SeriesId = seriesId;
	}

	public void setSeriesName(String seriesName) {
		SeriesName = seriesName;
	}

	@Override
	public String toString() {
		return JsonMapper.toJson(this);
	}

}
