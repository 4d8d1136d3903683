/*
 * Holds the brand, model name and coded rows of one car model's data sheet as public string
 * fields, each with a getter that returns it unchanged.
 */
package velleza.cc.entity;

/**
 * The data sheet of a car model (GetCarData); the A.. codes are the sheet's rows.
 */
public class CarData {
	public String BrandName;
	public String CarTypeName;
	/**
	 * Values are kept as text, so any number in them must be parsed by the reader.
	 */
	public String T000;
	/**
	 * The A codes run from A03 to A58 with gaps: there are no fields for A04, A16 to A18, A30, A31
	 * or A52 to A57.
	 */
	public String A03;
	public String A05;
	public String A06;
	public String A07;
	public String A08;
	public String A09;
	public String A10;
	public String A11;
	public String A12;
	public String A13;
	public String A14;
	public String A15;
	public String A19;
	public String A20;
	public String A21;
	public String A22;
	public String A23;
	public String A24;
	public String A25;
	public String A26;
	public String A27;
	public String A28;
	public String A29;
	public String A32;
	public String A33;
	public String A34;
	public String A35;
	public String A36;
	public String A37;
	public String A38;
	public String A39;
	public String A40;
	public String A41;
	public String A42;
	public String A43;
	public String A44;
	public String A45;
	public String A46;
	public String A47;
	public String A48;
	public String A49;
	public String A50;
	public String A51;
	public String A58;

	/**
	 * Every getter returns its field as stored, so an absent value comes back null.
	 */
	public String getBrandName() {
		return BrandName;
	}

	public String getCarTypeName() {
		return CarTypeName;
	}

	public String getT000() {
		return T000;
	}

	public String getA03() {
		return A03;
	}

	public String getA05() {
		return A05;
	}

	public String getA06() {
		return A06;
	}

	public String getA07() {
		return A07;
	}

	public String getA08() {
		return A08;
	}

	public String getA09() {
		return A09;
	}

	public String getA10() {
		return A10;
	}

	public String getA11() {
		return A11;
	}

	public String getA12() {
		return A12;
	}

	public String getA13() {
		return A13;
	}

	public String getA14() {
		return A14;
	}

	public String getA15() {
		return A15;
	}

	public String getA19() {
		return A19;
	}

	public String getA20() {
		return A20;
	}

	public String getA21() {
		return A21;
	}

	public String getA22() {
		return A22;
	}

	public String getA23() {
		return A23;
	}

	public String getA24() {
		return A24;
	}

	public String getA25() {
		return A25;
	}

	public String getA26() {
		return A26;
	}

	public String getA27() {
		return A27;
	}

	public String getA28() {
		return A28;
	}

	public String getA29() {
		return A29;
	}

	public String getA32() {
		return A32;
	}

	public String getA33() {
		return A33;
	}

	public String getA34() {
		return A34;
	}

	public String getA35() {
		return A35;
	}

	public String getA36() {
		return A36;
	}

	public String getA37() {
		return A37;
	}

	public String getA38() {
		return A38;
	}

	public String getA39() {
		return A39;
	}

	public String getA40() {
		return A40;
	}

	public String getA41() {
		return A41;
	}

	public String getA42() {
		return A42;
	}

	public String getA43() {
		return A43;
	}

	public String getA44() {
		return A44;
	}

	public String getA45() {
		return A45;
	}

	public String getA46() {
		return A46;
	}

	public String getA47() {
		return A47;
	}

	public String getA48() {
		return A48;
	}

	public String getA49() {
		return A49;
	}

	public String getA50() {
		return A50;
	}

	public String getA51() {
		return A51;
	}

	public String getA58() {
		return A58;
	}
}
