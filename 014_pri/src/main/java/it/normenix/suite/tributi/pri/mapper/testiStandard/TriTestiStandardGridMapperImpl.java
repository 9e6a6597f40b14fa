/*
 * Converts standard texts between TriDACTestiStandard and the grid-row DTO
 * TriDTOTestiStandardGrid, singly or over arrays and lists. Collection methods size the result
 * from the input and call the single-object method per element in order. In the DTO direction they
 * first pass the whole batch to cdtMapper.loadUserLogCache. toDTO can return the object given by
 * cdtMapper.resolveProxy instead of copying fields, and DAC-side references are resolved by class.
 * Compared with TriTestiStandardMapperImpl in this package, this mapper copies neither Ambito nor
 * IdEnte and calls no after-mapping hooks.
 */
package it.normenix.suite.tributi.pri.mapper.testiStandard;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.testiStandard.TriDTOTestiStandardGrid;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.TriDACTestiStandard;
import it.saga.pubblici.tributi.TriDACTipiDicAcc;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACTestiStandard and TriDTOTestiStandardGrid, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriTestiStandardGridMapperImpl extends TriTestiStandardGridMapper
{

	/**
	 * Instance delegate for user-log conversion, proxy resolution, batch preparation and
	 * class-typed reference resolution; the static CdtMapper helpers are called without it.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null input gives null. A blank grid DTO is made first so resolveProxy has a target instance;
	 * fields are copied only when it returns null.
	 */
	@Override
	public TriDTOTestiStandardGrid toDTO(TriDACTestiStandard dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOTestiStandardGrid triDTOTestiStandardGrid = new TriDTOTestiStandardGrid();
		// When this is non-null it is returned at once, skipping every copy below and
		// resolveToString.
		TriDTOTestiStandardGrid target = cdtMapper.resolveProxy(triDTOTestiStandardGrid, dac);
		if (target != null) {
			return target;
		}
		triDTOTestiStandardGrid.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOTestiStandardGrid.setCRUD(dac.getCRUD());
		triDTOTestiStandardGrid.setPkid(dac.getPkid());
		triDTOTestiStandardGrid.setDataIns(dac.getDataIns());
		// Audit user ids become user-log DTOs through the instance mapper that the collection
		// methods prepare in batch.
		triDTOTestiStandardGrid.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOTestiStandardGrid.setDataUpd(dac.getDataUpd());
		triDTOTestiStandardGrid.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOTestiStandardGrid.setCountUpd(dac.getCountUpd());
		triDTOTestiStandardGrid.setAppPrefix(dac.getAppPrefix());
		triDTOTestiStandardGrid.setPosizione(dac.getPosizione());
		triDTOTestiStandardGrid.setOrdine(dac.getOrdine());
		triDTOTestiStandardGrid.setTesto(dac.getTesto());
		triDTOTestiStandardGrid.setDaAnno(dac.getDaAnno());
		triDTOTestiStandardGrid.setAdAnno(dac.getAdAnno());
		triDTOTestiStandardGrid.setFlgLiq(dac.getFlgLiq());
		triDTOTestiStandardGrid.setFlgInf(dac.getFlgInf());
		triDTOTestiStandardGrid.setFlgAtr(dac.getFlgAtr());
		triDTOTestiStandardGrid.setFlgOms(dac.getFlgOms());
		triDTOTestiStandardGrid.setFlgRimbLiq(dac.getFlgRimbLiq());
		triDTOTestiStandardGrid.setFlgRimbAtr(dac.getFlgRimbAtr());
		triDTOTestiStandardGrid.setFlgOmsVer(dac.getFlgOmsVer());
		triDTOTestiStandardGrid.setFlgParzVer(dac.getFlgParzVer());
		triDTOTestiStandardGrid.setFlgRavvVer(dac.getFlgRavvVer());
		triDTOTestiStandardGrid.setFlgVerTard(dac.getFlgVerTard());
		// TipoDicAcc, and SpedizioneDoc further down, are reduced to primary-key DTOs, not nested
		// full objects.
		triDTOTestiStandardGrid.setTipoDicAcc(CdtMapper.toCdtDTOPkLite(dac.getTipoDicAcc()));
		triDTOTestiStandardGrid.setFlgSollProvv(dac.getFlgSollProvv());
		triDTOTestiStandardGrid.setFlgRett(dac.getFlgRett());
		triDTOTestiStandardGrid.setFiltroPosizioneProvvEsecutivo(dac.getFiltroPosizioneProvvEsecutivo());
		triDTOTestiStandardGrid.setFiltroPosizioneProvvNonEsecutivo(dac.getFiltroPosizioneProvvNonEsecutivo());
		triDTOTestiStandardGrid.setFiltroIsElementoEsecutivo(dac.getFiltroIsElementoEsecutivo());
		triDTOTestiStandardGrid.setSpedizioneDoc(CdtMapper.toCdtDTOPkLite(dac.getSpedizioneDoc()));
		triDTOTestiStandardGrid.setFlgAreeFabb(dac.getFlgAreeFabb());
		triDTOTestiStandardGrid.setFlgPatrimoniale(dac.getFlgPatrimoniale());
		triDTOTestiStandardGrid.setFlgMercatale(dac.getFlgMercatale());
		// Last step, after all fields are set; there is no hook between the copies and this call.
		CdtMapper.resolveToString(triDTOTestiStandardGrid, dac);
		return triDTOTestiStandardGrid;
	}

	/**
	 * Example: input [a, null, b] gives [A, null, B], since toDTO maps null to null. An empty
	 * array gives an empty array.
	 */
	@Override
	public TriDTOTestiStandardGrid[] toDTO(TriDACTestiStandard[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOTestiStandardGrid[] tmp = new TriDTOTestiStandardGrid[dacs.length];
		// One call with the whole batch, placed before the loop so every per-element
		// toCdtDTOUserLog call comes after it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACTestiStandard item : dacs) {
			// i moves with the for-each, so each output slot matches its source index.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List variant with the same batch call first and the same order and null handling.
	 */
	@Override
	public List<TriDTOTestiStandardGrid> toDTO(List<TriDACTestiStandard> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOTestiStandardGrid> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACTestiStandard item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same preparation before the loop.
	 */
	@Override
	public List<TriDTOTestiStandardGrid> toDTOList(TriDACTestiStandard[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOTestiStandardGrid> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACTestiStandard item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array is sized before iterating, so the list must stay unchanged
	 * during the call.
	 */
	@Override
	public TriDTOTestiStandardGrid[] toDTOArray(List<TriDACTestiStandard> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOTestiStandardGrid[] tmp = new TriDTOTestiStandardGrid[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACTestiStandard item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Null input gives null. There is no proxy step in this direction, so a new DAC is always
	 * built and filled.
	 */
	@Override
	public TriDACTestiStandard toDAC(TriDTOTestiStandardGrid dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACTestiStandard d = new TriDACTestiStandard();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User-log DTOs are resolved back to Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setAppPrefix(dto.getAppPrefix());
		d.setPosizione(dto.getPosizione());
		d.setOrdine(dto.getOrdine());
		d.setTesto(dto.getTesto());
		d.setDaAnno(dto.getDaAnno());
		d.setAdAnno(dto.getAdAnno());
		d.setFlgLiq(dto.getFlgLiq());
		d.setFlgInf(dto.getFlgInf());
		d.setFlgAtr(dto.getFlgAtr());
		d.setFlgOms(dto.getFlgOms());
		d.setFlgRimbLiq(dto.getFlgRimbLiq());
		d.setFlgRimbAtr(dto.getFlgRimbAtr());
		d.setFlgOmsVer(dto.getFlgOmsVer());
		d.setFlgParzVer(dto.getFlgParzVer());
		d.setFlgRavvVer(dto.getFlgRavvVer());
		d.setFlgVerTard(dto.getFlgVerTard());
		// The primary-key reference is resolved to TriDACTipiDicAcc; SpedizioneDoc likewise
		// resolves to TriDACSpedizioni.
		d.setTipoDicAcc(cdtMapper.resolve(dto.getTipoDicAcc(), TriDACTipiDicAcc.class));
		d.setFlgSollProvv(dto.getFlgSollProvv());
		d.setFlgRett(dto.getFlgRett());
		d.setFiltroPosizioneProvvEsecutivo(dto.getFiltroPosizioneProvvEsecutivo());
		d.setFiltroPosizioneProvvNonEsecutivo(dto.getFiltroPosizioneProvvNonEsecutivo());
		d.setFiltroIsElementoEsecutivo(dto.getFiltroIsElementoEsecutivo());
		d.setSpedizioneDoc(cdtMapper.resolve(dto.getSpedizioneDoc(), TriDACSpedizioni.class));
		d.setFlgAreeFabb(dto.getFlgAreeFabb());
		d.setFlgPatrimoniale(dto.getFlgPatrimoniale());
		d.setFlgMercatale(dto.getFlgMercatale());
		// Runs after the plain setCountUpd copy above, so its outcome is the one the DAC keeps.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * DAC-direction collections do no batch preparation. Order is kept and null elements stay
	 * null.
	 */
	@Override
	public TriDACTestiStandard[] toDAC(TriDTOTestiStandardGrid[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACTestiStandard[] tmp = new TriDACTestiStandard[dtos.length];
		int i = 0;
		for (TriDTOTestiStandardGrid item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List to list, one toDAC call per element.
	 */
	@Override
	public List<TriDACTestiStandard> toDAC(List<TriDTOTestiStandardGrid> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACTestiStandard> list = new ArrayList<>(dtos.size());
		for (TriDTOTestiStandardGrid item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array to list, one toDAC call per element.
	 */
	@Override
	public List<TriDACTestiStandard> toDACList(TriDTOTestiStandardGrid[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACTestiStandard> list = new ArrayList<>(dtos.length);
		for (TriDTOTestiStandardGrid item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List to array, sized from dtos.size() before the loop.
	 */
	@Override
	public TriDACTestiStandard[] toDACArray(List<TriDTOTestiStandardGrid> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACTestiStandard[] tmp = new TriDACTestiStandard[dtos.size()];
		int i = 0;
		for (TriDTOTestiStandardGrid item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the given dac and returns it. A null dto returns null rather than the passed
	 * dac, so the result cannot stand in for the argument in that case. A non-null dto with a null
	 * dac throws NullPointerException at the first setter.
	 */
	@Override
	public TriDACTestiStandard copyFieldsFromDtoToDac(TriDTOTestiStandardGrid dto, TriDACTestiStandard dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setPosizione(dto.getPosizione());
		dac.setOrdine(dto.getOrdine());
		dac.setTesto(dto.getTesto());
		dac.setDaAnno(dto.getDaAnno());
		dac.setAdAnno(dto.getAdAnno());
		dac.setFlgLiq(dto.getFlgLiq());
		dac.setFlgInf(dto.getFlgInf());
		dac.setFlgAtr(dto.getFlgAtr());
		dac.setFlgOms(dto.getFlgOms());
		dac.setFlgRimbLiq(dto.getFlgRimbLiq());
		dac.setFlgRimbAtr(dto.getFlgRimbAtr());
		dac.setFlgOmsVer(dto.getFlgOmsVer());
		dac.setFlgParzVer(dto.getFlgParzVer());
		dac.setFlgRavvVer(dto.getFlgRavvVer());
		dac.setFlgVerTard(dto.getFlgVerTard());
		dac.setTipoDicAcc(cdtMapper.resolve(dto.getTipoDicAcc(), TriDACTipiDicAcc.class));
		dac.setFlgSollProvv(dto.getFlgSollProvv());
		dac.setFlgRett(dto.getFlgRett());
		dac.setFiltroPosizioneProvvEsecutivo(dto.getFiltroPosizioneProvvEsecutivo());
		dac.setFiltroPosizioneProvvNonEsecutivo(dto.getFiltroPosizioneProvvNonEsecutivo());
		dac.setFiltroIsElementoEsecutivo(dto.getFiltroIsElementoEsecutivo());
		dac.setSpedizioneDoc(cdtMapper.resolve(dto.getSpedizioneDoc(), TriDACSpedizioni.class));
		dac.setFlgAreeFabb(dto.getFlgAreeFabb());
		dac.setFlgPatrimoniale(dto.getFlgPatrimoniale());
		dac.setFlgMercatale(dto.getFlgMercatale());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
