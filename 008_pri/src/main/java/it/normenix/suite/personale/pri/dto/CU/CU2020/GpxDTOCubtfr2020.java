/*
 * Holds one record as plain mutable properties, with Lombok generating a getter and setter for
 * every field; it links to a parent record through cub and to its child detail rows through
 * arrayCubtfrdett. It has no logic of its own: callers fill it through the setters and read it
 * through the getters, and any other behaviour comes from CdtDTOLogBase. Every field has a wrapper
 * or reference type, so each field is null until it is set, and an unset value can be told apart
 * from zero or false.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * Each field name carries a number, and a few numbers are shared by two fields that differ only by
 * a suffix. Examples are cod883mm and cod883aa (both Integer), and prc897a (Double) and cod897b
 * (String).
 */
@SuppressWarnings("all")
public class GpxDTOCubtfr2020 extends CdtDTOLogBase 
{

	/**
	 * Double holds binary floating-point values, so sums over these fields can carry rounding
	 * error. A null imp920 is not 0.0, and auto-unboxing it throws NullPointerException.
	 */
	@Getter
	@Setter
	private Double imp920;

	@Getter
	@Setter
	private Double imp914;

	@Getter
	@Setter
	private Double imp913;

	@Getter
	@Setter
	private String cfs915;

	@Getter
	@Setter
	private String cod912;

	@Getter
	@Setter
	private Double imp911;

	@Getter
	@Setter
	private Double imp910;

	@Getter
	@Setter
	private Double imp909;

	@Getter
	@Setter
	private Double imp908;

	@Getter
	@Setter
	private Double imp907;

	@Getter
	@Setter
	private Double imp906;

	@Getter
	@Setter
	private Double imp905;

	@Getter
	@Setter
	private Double imp904;

	@Getter
	@Setter
	private Double imp903;

	@Getter
	@Setter
	private Double imp902;

	@Getter
	@Setter
	private Double imp901;

	@Getter
	@Setter
	private Double imp900;

	@Getter
	@Setter
	private Double imp899;

	@Getter
	@Setter
	private Double imp898;

	@Getter
	@Setter
	private Double imp894;

	@Getter
	@Setter
	private Double imp893;

	@Getter
	@Setter
	private Double imp892;

	@Getter
	@Setter
	private Double imp890;

	@Getter
	@Setter
	private Double imp888;

	@Getter
	@Setter
	private Double imp886;

	@Getter
	@Setter
	private Double imp884;

	@Getter
	@Setter
	private Double imp882;

	@Getter
	@Setter
	private Double imp878;

	@Getter
	@Setter
	private Double imp876;

	@Getter
	@Setter
	private Double imp871;

	@Getter
	@Setter
	private Double imp869;

	@Getter
	@Setter
	private Double imp868;

	@Getter
	@Setter
	private Double imp866;

	@Getter
	@Setter
	private Double imp862;

	@Getter
	@Setter
	private Double imp861;

	@Getter
	@Setter
	private Double imp851;

	@Getter
	@Setter
	private Double imp849;

	@Getter
	@Setter
	private Double imp848;

	@Getter
	@Setter
	private Double imp846;

	@Getter
	@Setter
	private Double imp844;

	@Getter
	@Setter
	private Double imp840;

	@Getter
	@Setter
	private Double imp839;

	@Getter
	@Setter
	private Double imp832;

	@Getter
	@Setter
	private Double imp830;

	@Getter
	@Setter
	private Double imp828;

	@Getter
	@Setter
	private Double imp824;

	@Getter
	@Setter
	private Double imp816;

	@Getter
	@Setter
	private Double imp813;

	@Getter
	@Setter
	private Double imp812;

	@Getter
	@Setter
	private Double imp811;

	@Getter
	@Setter
	private Double imp810;

	@Getter
	@Setter
	private Double imp809;

	@Getter
	@Setter
	private Double imp807;

	@Getter
	@Setter
	private Double imp806;

	@Getter
	@Setter
	private Double imp805;

	@Getter
	@Setter
	private Double imp804;

	@Getter
	@Setter
	private Double imp803;

	@Getter
	@Setter
	private Double imp802;

	@Getter
	@Setter
	private Double imp801;

	/**
	 * Auto-unboxing an unset Integer throws NullPointerException; for example, int m =
	 * getCod883mm() fails while the field is null.
	 */
	@Getter
	@Setter
	private Integer cod883mm;

	@Getter
	@Setter
	private Integer cod883aa;

	@Getter
	@Setter
	private Integer cod875mm;

	@Getter
	@Setter
	private Integer cod875aa;

	@Getter
	@Setter
	private Integer qta865;

	@Getter
	@Setter
	private Integer qta864;

	@Getter
	@Setter
	private Integer cod859mm;

	@Getter
	@Setter
	private Integer cod859aa;

	@Getter
	@Setter
	private Integer cod858mm;

	@Getter
	@Setter
	private Integer cod858aa;

	@Getter
	@Setter
	private Integer cod857mm;

	@Getter
	@Setter
	private Integer cod857aa;

	@Getter
	@Setter
	private Integer qta843;

	@Getter
	@Setter
	private Integer qta842;

	@Getter
	@Setter
	private Integer cod837mm;

	@Getter
	@Setter
	private Integer cod837aa;

	@Getter
	@Setter
	private Integer cod836mm;

	@Getter
	@Setter
	private Integer cod836aa;

	@Getter
	@Setter
	private Integer cod835mm;

	@Getter
	@Setter
	private Integer cod835aa;

	@Getter
	@Setter
	private Integer qta827;

	@Getter
	@Setter
	private Integer qta826;

	@Getter
	@Setter
	private Integer cod822mm;

	@Getter
	@Setter
	private Integer cod822aa;

	@Getter
	@Setter
	private Integer cod821mm;

	@Getter
	@Setter
	private Integer cod821aa;

	@Getter
	@Setter
	private Integer cod820mm;

	@Getter
	@Setter
	private Integer cod820aa;

	@Getter
	@Setter
	private Integer qta817;

	@Getter
	@Setter
	private String cod897b;

	@Getter
	@Setter
	private String cod896b;

	@Getter
	@Setter
	private String cod887;

	@Getter
	@Setter
	private String cod885;

	@Getter
	@Setter
	private String cod881;

	@Getter
	@Setter
	private String cod879;

	@Getter
	@Setter
	private String cod877;

	@Getter
	@Setter
	private String cod874;

	@Getter
	@Setter
	private String cod872;

	@Getter
	@Setter
	private String cod870;

	@Getter
	@Setter
	private String cod867;

	@Getter
	@Setter
	private String cod863;

	@Getter
	@Setter
	private String cod852;

	@Getter
	@Setter
	private String cod850;

	@Getter
	@Setter
	private String cod845;

	@Getter
	@Setter
	private String cod841;

	@Getter
	@Setter
	private String cod833;

	@Getter
	@Setter
	private String cod831;

	@Getter
	@Setter
	private String cod829;

	@Getter
	@Setter
	private String cod825;

	@Getter
	@Setter
	private Double prc897a;

	@Getter
	@Setter
	private Double prc896a;

	@Getter
	@Setter
	private Double prc891;

	@Getter
	@Setter
	private Double prc860;

	@Getter
	@Setter
	private Double prc847;

	@Getter
	@Setter
	private Double prc838;

	@Getter
	@Setter
	private Double prc823;

	@Getter
	@Setter
	private Double prc808;

	/**
	 * For a Boolean wrapper Lombok names the getter getFlg895, not isFlg895, and the getter can
	 * return null as well as true or false.
	 */
	@Getter
	@Setter
	private Boolean flg895;

	@Getter
	@Setter
	private Boolean flg889;

	@Getter
	@Setter
	private Boolean flg855;

	@Getter
	@Setter
	private Boolean flg854;

	@Getter
	@Setter
	private Boolean flg818;

	@Getter
	@Setter
	private String cfs880;

	@Getter
	@Setter
	private String cfs873;

	@Getter
	@Setter
	private String cfs856;

	@Getter
	@Setter
	private String cfs853;

	@Getter
	@Setter
	private String cfs834;

	@Getter
	@Setter
	private String cfs819;

	/**
	 * Lombok's getter returns the stored Date itself, so a caller that mutates the returned Date
	 * changes the value held here.
	 */
	@Getter
	@Setter
	private Date dta815;

	@Getter
	@Setter
	private Date dta814;

	/**
	 * Link to a parent record; nothing in this class checks that it is set.
	 */
	@Getter
	@Setter
	private CdtDTOPkLite cub;

	/**
	 * The setter keeps the array reference it is given, so null and an empty array stay distinct,
	 * and later changes to the caller's array show through here. Each child points back through
	 * its own cubtfr field, and nothing in this class keeps that link in step.
	 */
	@Getter
	@Setter
	private GpxDTOCubtfrdett2020[] arrayCubtfrdett;

}
