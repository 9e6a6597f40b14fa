/*
 * Carries a pratiche grid query. It extends PraDTOPraticheFlat, so it also carries every property
 * of a flat pratica row. To these it adds grid sort, group and composite filter descriptors,
 * paging values, and extra criteria held as lookup references, Long codes and Integer values. It
 * implements PraPraticheDataSourceParamsInterface, and only the tipoOccupazione pair is marked
 * @Override. Every field is a plain mutable property with no checks, so consistency between values
 * is left to the code that reads them.
 */
package it.normenix.suite.pratiche.pri.misc;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.pratiche.lib.misc.PraGridCompositeFilterDescriptor;
import it.normenix.suite.core.pratiche.lib.misc.PraGridGroupDescriptor;
import it.normenix.suite.core.pratiche.lib.misc.PraGridSortDescriptor;
import it.normenix.suite.core.pratiche.lib.misc.PraPraticheDataSourceParamsInterface;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheFlat;

import java.util.List;

public class PraPraticheDatasourceParams extends PraDTOPraticheFlat implements PraPraticheDataSourceParamsInterface {
	/**
	 * Sort and group arrays are stored by reference, so changing an array after setSort or
	 * setGroup changes what this object holds.
	 */
	private PraGridSortDescriptor[] sort;
	/**
	 * A single composite descriptor rather than an array; like every reference field here it
	 * starts as null.
	 */
	private PraGridCompositeFilterDescriptor filter;
	private PraGridGroupDescriptor[] group;
	/**
	 * Primitive, so it defaults to false and cannot be null, unlike the boxed Integer fields that
	 * follow.
	 */
	private boolean edit;
	/**
	 * skip and take, and pageNumber with pageSize, are independent fields; nothing keeps them in
	 * step, so setting skip 20 and take 10 leaves pageNumber and pageSize unchanged.
	 */
	private Integer skip;
	private Integer take;
	/**
	 * Typed as Object[], so elements can be of any type and readers must cast them.
	 */
	private Object[] columns;
	private Integer pageNumber;
	private Integer pageSize;
	private Integer total;
	/**
	 * tipoct holds several strings and idsPratiche several Long ids, so one request can carry more
	 * than one value for each; both are kept by reference.
	 */
	private String[] tipoct;
	private List<Long> idsPratiche;
	/**
	 * Integer fields such as tutteUte, statoProv, pubblicita and statoP are boxed, so null is
	 * distinct from 0, and unboxing a null one throws NullPointerException.
	 */
	private Integer tutteUte;
	private Integer statoProv;
	/**
	 * Lookup references are typed as CdtDTOPkLite, so any subclass, such as
	 * PraDTOCategorieCatLite, can be assigned to them.
	 */
	private CdtDTOPkLite tariffa;
	private CdtDTOPkLite immobile;
	private CdtDTOPkLite gruppo;
	private CdtDTOPkLite attivita;
	private Integer tipoOccupazione;
	private Integer numConcessione;
	/**
	 * The four Long codes come in two pairs, codDa with codA and codDaP with codAP; nothing checks
	 * their relative values.
	 */
	private Long codA;
	private Long codDa;
	private Long codDaP;
	private Long codAP;
	private Integer tipologia;
	private CdtDTOPkLite categoria;
	/**
	 * A separate field from immobile; setting one leaves the other unchanged.
	 */
	private CdtDTOPkLite immobileP;
	private String messaggio;
	private Integer pubblicita;
	private Integer statoP;

	/**
	 * Array getters return the stored array itself, not a copy, so a caller can change its
	 * elements in place.
	 */
	public PraGridSortDescriptor[] getSort() {
		return this.sort;
	}

	public void setSort(final PraGridSortDescriptor[] sort) {
		this.sort = sort;
	}

	public PraGridCompositeFilterDescriptor getFilter() {
		return this.filter;
	}

	public void setFilter(final PraGridCompositeFilterDescriptor filter) {
		this.filter = filter;
	}

	public PraGridGroupDescriptor[] getGroup() {
		return this.group;
	}

	public void setGroup(final PraGridGroupDescriptor[] group) {
		this.group = group;
	}

	public boolean isEdit() {
		return this.edit;
	}

	public void setEdit(final boolean edit) {
		this.edit = edit;
	}

	public Integer getSkip() {
		return this.skip;
	}

	public void setSkip(final Integer skip) {
		this.skip = skip;
	}

	public Integer getTake() {
		return this.take;
	}

	public void setTake(final Integer take) {
		this.take = take;
	}

	public Object[] getColumns() {
		return this.columns;
	}

	public void setColumns(final Object[] columns) {
		this.columns = columns;
	}

	public Integer getPageNumber() {
		return this.pageNumber;
	}

	public void setPageNumber(final Integer pageNumber) {
		this.pageNumber = pageNumber;
	}

	public Integer getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(final Integer pageSize) {
		this.pageSize = pageSize;
	}

	public Integer getTotal() {
		return this.total;
	}

	public void setTotal(final Integer total) {
		this.total = total;
	}

	public String[] getTipoct() {
		return this.tipoct;
	}

	public void setTipoct(final String[] tipoct) {
		this.tipoct = tipoct;
	}

	public List<Long> getIdsPratiche() {
		return this.idsPratiche;
	}

	public void setIdsPratiche(final List<Long> idsPratiche) {
		this.idsPratiche = idsPratiche;
	}

	public Integer getTutteUte() {
		return this.tutteUte;
	}

	public void setTutteUte(final Integer tutteUte) {
		this.tutteUte = tutteUte;
	}

	public Integer getStatoProv() {
		return this.statoProv;
	}

	public void setStatoProv(final Integer statoProv) {
		this.statoProv = statoProv;
	}

	public CdtDTOPkLite getTariffa() {
		return this.tariffa;
	}

	public void setTariffa(final CdtDTOPkLite tariffa) {
		this.tariffa = tariffa;
	}

	public CdtDTOPkLite getImmobile() {
		return this.immobile;
	}

	public void setImmobile(final CdtDTOPkLite immobile) {
		this.immobile = immobile;
	}

	public CdtDTOPkLite getGruppo() {
		return this.gruppo;
	}

	public void setGruppo(final CdtDTOPkLite gruppo) {
		this.gruppo = gruppo;
	}

	public CdtDTOPkLite getAttivita() {
		return this.attivita;
	}

	public void setAttivita(final CdtDTOPkLite attivita) {
		this.attivita = attivita;
	}

	@Override
	public Integer getTipoOccupazione() {
		return this.tipoOccupazione;
	}

	@Override
	public void setTipoOccupazione(final Integer tipoOccupazione) {
		this.tipoOccupazione = tipoOccupazione;
	}

	public Integer getNumConcessione() {
		return this.numConcessione;
	}

	public void setNumConcessione(final Integer numConcessione) {
		this.numConcessione = numConcessione;
	}

	public Long getCodA() {
		return this.codA;
	}

	public void setCodA(final Long codA) {
		this.codA = codA;
	}

	public Long getCodDa() {
		return this.codDa;
	}

	public void setCodDa(final Long codDa) {
		this.codDa = codDa;
	}

	public Long getCodDaP() {
		return this.codDaP;
	}

	public void setCodDaP(final Long codDaP) {
		this.codDaP = codDaP;
	}

	public Long getCodAP() {
		return this.codAP;
	}

	public void setCodAP(final Long codAP) {
		this.codAP = codAP;
	}

	public Integer getTipologia() {
		return this.tipologia;
	}

	public void setTipologia(final Integer tipologia) {
		this.tipologia = tipologia;
	}

	public CdtDTOPkLite getCategoria() {
		return this.categoria;
	}

	public void setCategoria(final CdtDTOPkLite categoria) {
		this.categoria = categoria;
	}

	public CdtDTOPkLite getImmobileP() {
		return this.immobileP;
	}

	public void setImmobileP(final CdtDTOPkLite immobileP) {
		this.immobileP = immobileP;
	}

	public String getMessaggio() {
		return this.messaggio;
	}

	public void setMessaggio(final String messaggio) {
		this.messaggio = messaggio;
	}

	public Integer getPubblicita() {
		return this.pubblicita;
	}

	public void setPubblicita(final Integer pubblicita) {
		this.pubblicita = pubblicita;
	}

	public Integer getStatoP() {
		return this.statoP;
	}

	public void setStatoP(final Integer statoP) {
		this.statoP = statoP;
	}
}
