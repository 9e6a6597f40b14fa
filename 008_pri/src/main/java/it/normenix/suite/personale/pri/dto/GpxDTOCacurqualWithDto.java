/*
 * Bundles one qualification with its row groups as plain arrays. It extends no base class, so it
 * has none of the CdtDTOLogBase members the row types inherit.
 */
package it.normenix.suite.personale.pri.dto;

/** A qualification with the rows of one of its groups: absences of the year or of the half year, attendance, or pay cells. */
public class GpxDTOCacurqualWithDto {

	private GpxDTOCacurqual gpxDTOCacurqual;
	/**
	 * The annual and half-year absences share the element type GpxDTOCaassenze and differ only by
	 * the field that holds them. Each GpxDTOCaassenze also carries its own cacurqual key, which
	 * nothing here keeps equal to gpxDTOCacurqual.
	 */
	private GpxDTOCaassenze[] gpxDTOCaassenzeAnnuali;
	private GpxDTOCaassenze[] gpxDTOCaassenzeSemestrali;
	private GpxDTOCapresenze[] gpxDTOCapresenze;
	private GpxDTOCaretrib[] gpxDTOCaretrib;

	public GpxDTOCacurqual getGpxDTOCacurqual() {
		return gpxDTOCacurqual;
	}

	public void setGpxDTOCacurqual(GpxDTOCacurqual gpxDTOCacurqual) {
		this.gpxDTOCacurqual = gpxDTOCacurqual;
	}

	/**
	 * Returns the stored array itself, so writing an element of the result changes this DTO.
	 */
	public GpxDTOCaassenze[] getGpxDTOCaassenzeAnnuali() {
		return gpxDTOCaassenzeAnnuali;
	}

	public void setGpxDTOCaassenzeAnnuali(GpxDTOCaassenze[] gpxDTOCaassenzeAnnuali) {
		this.gpxDTOCaassenzeAnnuali = gpxDTOCaassenzeAnnuali;
	}

	public GpxDTOCaassenze[] getGpxDTOCaassenzeSemestrali() {
		return gpxDTOCaassenzeSemestrali;
	}

	public void setGpxDTOCaassenzeSemestrali(GpxDTOCaassenze[] gpxDTOCaassenzeSemestrali) {
		this.gpxDTOCaassenzeSemestrali = gpxDTOCaassenzeSemestrali;
	}

	public GpxDTOCapresenze[] getGpxDTOCapresenze() {
		return gpxDTOCapresenze;
	}

	public void setGpxDTOCapresenze(GpxDTOCapresenze[] gpxDTOCapresenze) {
		this.gpxDTOCapresenze = gpxDTOCapresenze;
	}

	public GpxDTOCaretrib[] getGpxDTOCaretrib() {
		return gpxDTOCaretrib;
	}

	public void setGpxDTOCaretrib(GpxDTOCaretrib[] gpxDTOCaretrib) {
		this.gpxDTOCaretrib = gpxDTOCaretrib;
	}}
