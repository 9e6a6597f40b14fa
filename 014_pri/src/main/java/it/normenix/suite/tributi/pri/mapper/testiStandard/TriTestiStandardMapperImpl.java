/*
 * Converts standard texts between TriDACTestiStandard and the full TriDTOTestiStandard, singly or
 * over arrays and lists. Collection methods size the result from the input and call the
 * single-object method per element in order. In the DTO direction they first pass the whole batch
 * to cdtMapper.loadUserLogCache. toDTO can return the object from cdtMapper.resolveProxy in place
 * of a field-by-field copy. Unlike the grid mapper in the same package, this one also carries
 * Ambito and IdEnte in both directions.
 */
package it.normenix.suite.tributi.pri.mapper.testiStandard;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.testiStandard.TriDTOTestiStandard;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.TriDACTestiStandard;
import it.saga.pubblici.tributi.TriDACTipiDicAcc;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACTestiStandard and TriDTOTestiStandard, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriTestiStandardMapperImpl extends TriTestiStandardMapper
{

	/**
	 * Instance delegate for user-log conversion, proxy resolution, batch preparation and reference
	 * resolution by target class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null input gives null. A blank DTO is built first only so resolveProxy has a target; the
	 * copies run when it returns null.
	 */
	@Override
	public TriDTOTestiStandard toDTO(TriDACTestiStandard dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOTestiStandard triDTOTestiStandard = new TriDTOTestiStandard();
		// A non-null result is returned directly, so none of the copies below and not
		// resolveToString run for that call.
		TriDTOTestiStandard target = cdtMapper.resolveProxy(triDTOTestiStandard, dac);
		if (target != null) {
			return target;
		}
		triDTOTestiStandard.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOTestiStandard.setCRUD(dac.getCRUD());
		triDTOTestiStandard.setPkid(dac.getPkid());
		triDTOTestiStandard.setDataIns(dac.getDataIns());
		// Audit user ids go through the instance mapper, whose batch preparation the collection
		// methods perform beforehand.
		triDTOTestiStandard.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOTestiStandard.setDataUpd(dac.getDataUpd());
		triDTOTestiStandard.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOTestiStandard.setCountUpd(dac.getCountUpd());
		triDTOTestiStandard.setAppPrefix(dac.getAppPrefix());
		// Ambito here and IdEnte below are the fields this mapper copies beyond the grid variant.
		triDTOTestiStandard.setAmbito(dac.getAmbito());
		triDTOTestiStandard.setPosizione(dac.getPosizione());
		triDTOTestiStandard.setOrdine(dac.getOrdine());
		triDTOTestiStandard.setTesto(dac.getTesto());
		triDTOTestiStandard.setDaAnno(dac.getDaAnno());
		triDTOTestiStandard.setAdAnno(dac.getAdAnno());
		triDTOTestiStandard.setFlgLiq(dac.getFlgLiq());
		triDTOTestiStandard.setFlgInf(dac.getFlgInf());
		triDTOTestiStandard.setFlgAtr(dac.getFlgAtr());
		triDTOTestiStandard.setFlgOms(dac.getFlgOms());
		triDTOTestiStandard.setFlgRimbLiq(dac.getFlgRimbLiq());
		triDTOTestiStandard.setFlgRimbAtr(dac.getFlgRimbAtr());
		triDTOTestiStandard.setFlgOmsVer(dac.getFlgOmsVer());
		triDTOTestiStandard.setFlgParzVer(dac.getFlgParzVer());
		triDTOTestiStandard.setFlgRavvVer(dac.getFlgRavvVer());
		triDTOTestiStandard.setFlgVerTard(dac.getFlgVerTard());
		triDTOTestiStandard.setIdEnte(dac.getIdEnte());
		// References are reduced to primary-key DTOs by the static helper.
		triDTOTestiStandard.setTipoDicAcc(CdtMapper.toCdtDTOPkLite(dac.getTipoDicAcc()));
		triDTOTestiStandard.setFlgSollProvv(dac.getFlgSollProvv());
		triDTOTestiStandard.setFlgRett(dac.getFlgRett());
		triDTOTestiStandard.setFiltroPosizioneProvvEsecutivo(dac.getFiltroPosizioneProvvEsecutivo());
		triDTOTestiStandard.setFiltroPosizioneProvvNonEsecutivo(dac.getFiltroPosizioneProvvNonEsecutivo());
		triDTOTestiStandard.setFiltroIsElementoEsecutivo(dac.getFiltroIsElementoEsecutivo());
		triDTOTestiStandard.setSpedizioneDoc(CdtMapper.toCdtDTOPkLite(dac.getSpedizioneDoc()));
		triDTOTestiStandard.setFlgAreeFabb(dac.getFlgAreeFabb());
		triDTOTestiStandard.setFlgPatrimoniale(dac.getFlgPatrimoniale());
		triDTOTestiStandard.setFlgMercatale(dac.getFlgMercatale());
		// Final step, once every field is set.
		CdtMapper.resolveToString(triDTOTestiStandard, dac);
		return triDTOTestiStandard;
	}

	/**
	 * Example: input [a, null] gives [A, null]; an empty array gives an empty array.
	 */
	@Override
	public TriDTOTestiStandard[] toDTO(TriDACTestiStandard[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOTestiStandard[] tmp = new TriDTOTestiStandard[dacs.length];
		// Called once before the loop so the batch is prepared before any element's
		// toCdtDTOUserLog call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACTestiStandard item : dacs) {
			// i tracks the for-each, so output index k holds the DTO for input index k.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List variant with the same batch call, order and null handling.
	 */
	@Override
	public List<TriDTOTestiStandard> toDTO(List<TriDACTestiStandard> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOTestiStandard> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACTestiStandard item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same preparation.
	 */
	@Override
	public List<TriDTOTestiStandard> toDTOList(TriDACTestiStandard[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOTestiStandard> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACTestiStandard item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array is sized first, so the list must not change during the call.
	 */
	@Override
	public TriDTOTestiStandard[] toDTOArray(List<TriDACTestiStandard> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOTestiStandard[] tmp = new TriDTOTestiStandard[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACTestiStandard item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Null input gives null. No proxy step here: each call builds and fills a new DAC.
	 */
	@Override
	public TriDACTestiStandard toDAC(TriDTOTestiStandard dto) throws WebException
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
		// User-log DTOs resolve back to Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setAppPrefix(dto.getAppPrefix());
		d.setAmbito(dto.getAmbito());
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
		d.setIdEnte(dto.getIdEnte());
		// Primary-key references resolve to TriDACTipiDicAcc and, below, TriDACSpedizioni.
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
		// Placed after setCountUpd so its effect on the DAC is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * No batch preparation in this direction. Order is kept and null elements stay null.
	 */
	@Override
	public TriDACTestiStandard[] toDAC(TriDTOTestiStandard[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACTestiStandard[] tmp = new TriDACTestiStandard[dtos.length];
		int i = 0;
		for (TriDTOTestiStandard item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List to list through toDAC.
	 */
	@Override
	public List<TriDACTestiStandard> toDAC(List<TriDTOTestiStandard> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACTestiStandard> list = new ArrayList<>(dtos.size());
		for (TriDTOTestiStandard item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array to list through toDAC.
	 */
	@Override
	public List<TriDACTestiStandard> toDACList(TriDTOTestiStandard[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACTestiStandard> list = new ArrayList<>(dtos.length);
		for (TriDTOTestiStandard item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List to array, sized from dtos.size() first.
	 */
	@Override
	public TriDACTestiStandard[] toDACArray(List<TriDTOTestiStandard> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACTestiStandard[] tmp = new TriDACTestiStandard[dtos.size()];
		int i = 0;
		for (TriDTOTestiStandard item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the given dac in place and returns it. A null dto returns null, not dac. A non-null
	 * dto with a null dac throws NullPointerException at the first setter.
	 */
	@Override
	public TriDACTestiStandard copyFieldsFromDtoToDac(TriDTOTestiStandard dto, TriDACTestiStandard dac) throws WebException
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
		dac.setAmbito(dto.getAmbito());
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
		dac.setIdEnte(dto.getIdEnte());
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
