/*
 * Holds one row's Double amounts, a Boolean flag and four Strings, linked straight to a
 * GpxDTOCua2022 rather than through a part B, so a print reaches part A with a single getCua()
 * call.
 */
package it.normenix.suite.personale.pri.dto.CU.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCua2022;

/**
 * A row of the other bodies' section of a 2022 CU as the prints read it, with its part A whole.
 */
public class GpxDTOCucaltrientiComplete extends CdtDTOLogBase {

  /**
   * The parent is part A itself, not a GpxDTOCubComplete; the reference is kept as given, so rows
   * passed the same GpxDTOCua2022 share it.
   */
  private GpxDTOCua2022 cua;
  /**
   * Amounts are Double wrappers, so unset is null rather than 0.0; adding impContrvers and
   * impContrlav unboxes both and throws NullPointerException if either was never set.
   */
  private Double impAltricontr;
  /**
   * flgAltricontr is a separate Boolean that is not kept in step with impAltricontr: setting one
   * leaves the other as it was, so an amount of 0.0 can sit next to a flag that is still null.
   */
  private Boolean flgAltricontr;
  private Double impContrvers;
  private Double impContrlav;
  private Double impContrdov;
  private Double impImpprev;
  private String codCategoria;
  private String codAzienda;
  private String desEnteprev;
  private String cfsEnteprev;

  public GpxDTOCucaltrientiComplete() {
    super();
  }

  public void setCua(GpxDTOCua2022 cua) {
    this.cua = cua;
  }

  public GpxDTOCua2022 getCua() {
    return cua;
  }

  public void setImpAltricontr(Double impAltricontr) {
    this.impAltricontr = impAltricontr;
  }

  public Double getImpAltricontr() {
    return impAltricontr;
  }

  public void setFlgAltricontr(Boolean flgAltricontr) {
    this.flgAltricontr = flgAltricontr;
  }

  public Boolean getFlgAltricontr() {
    return flgAltricontr;
  }

  public void setImpContrvers(Double impContrvers) {
    this.impContrvers = impContrvers;
  }

  public Double getImpContrvers() {
    return impContrvers;
  }

  public void setImpContrlav(Double impContrlav) {
    this.impContrlav = impContrlav;
  }

  public Double getImpContrlav() {
    return impContrlav;
  }

  public void setImpContrdov(Double impContrdov) {
    this.impContrdov = impContrdov;
  }

  public Double getImpContrdov() {
    return impContrdov;
  }

  public void setImpImpprev(Double impImpprev) {
    this.impImpprev = impImpprev;
  }

  public Double getImpImpprev() {
    return impImpprev;
  }

  public void setCodCategoria(String codCategoria) {
    this.codCategoria = codCategoria;
  }

  public String getCodCategoria() {
    return codCategoria;
  }

  public void setCodAzienda(String codAzienda) {
    this.codAzienda = codAzienda;
  }

  public String getCodAzienda() {
    return codAzienda;
  }

  public void setDesEnteprev(String desEnteprev) {
    this.desEnteprev = desEnteprev;
  }

  public String getDesEnteprev() {
    return desEnteprev;
  }

  public void setCfsEnteprev(String cfsEnteprev) {
    this.cfsEnteprev = cfsEnteprev;
  }

  public String getCfsEnteprev() {
    return cfsEnteprev;
  }
}
