/*
 * Converts GpxDACFisced to and from GpxDTOFiscedEsteso, singly or over arrays and lists.
 * DAC-to-DTO batches load the CdtMapper user-log cache once and then call the single toDTO for
 * each element. That method may return a resolveProxy result; otherwise it copies the audit data
 * and the amounts, renames two fields and finishes with resolveToString. The reverse direction
 * copies the same amounts and only one of the renamed fields. It ends with resolveCountUpd, either
 * on a new DAC or, in copyFieldsFromDtoToDac, on an existing one.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFiscedEsteso;
import it.saga.pubblici.personale.dac.GpxDACFisced;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFisced and GpxDTOFiscedEsteso, in the form of the generated ones: the taxation as shown and its rate; null in, null out;
 * lists and arrays keep their order.
 */
public class GpxFiscedEstesoMapperImpl extends GpxFiscedEstesoMapper
{

	/**
	 * Helper for audit users, proxies and post-processing, taken from MapStruct's Mappers factory
	 * when this mapper is constructed.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Message container converter used in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOFiscedEsteso toDTO(GpxDACFisced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOFiscedEsteso gpxDTO = new GpxDTOFiscedEsteso();
		// If resolveProxy returns non-null, that object is returned at once and the copies below
		// are skipped.
		GpxDTOFiscedEsteso target = cdtMapper.resolveProxy(gpxDTO, dac);
		if (target != null) {
			return target;
		}
		gpxDTO.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTO.setCRUD(dac.getCRUD());
		gpxDTO.setPkid(dac.getPkid());
		gpxDTO.setDataIns(dac.getDataIns());
		// Audit user ids go through toCdtDTOUserLog, whose cache the batch methods load before
		// their loops.
		gpxDTO.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTO.setDataUpd(dac.getDataUpd());
		gpxDTO.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTO.setCountUpd(dac.getCountUpd());
		// The seven figures from qtaAnno to impImpostadovuta are copied unchanged; nothing here
		// derives one from another.
		gpxDTO.setQtaAnno(dac.getQtaAnno());
		gpxDTO.setImpImponibile(dac.getImpImponibile());
		gpxDTO.setImpImponibnetto(dac.getImpImponibnetto());
		gpxDTO.setImpImpostalorda(dac.getImpImpostalorda());
		gpxDTO.setImpDetrazione(dac.getImpDetrazione());
		gpxDTO.setImpImpostanetta(dac.getImpImpostanetta());
		gpxDTO.setImpImpostadovuta(dac.getImpImpostadovuta());
		// The renamed pair from the @Mapping lines: desEstesa feeds desTassazTot and prcTax feeds
		// prcTaxTot.
		gpxDTO.setDesTassazTot(dac.getDesEstesa());
		gpxDTO.setPrcTaxTot(dac.getPrcTax());
		// Last step, so that it sees every field already set, including the two renamed ones.
		CdtMapper.resolveToString(gpxDTO, dac);
		return gpxDTO;
	}

	@Override
	public GpxDTOFiscedEsteso[] toDTO(GpxDACFisced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFiscedEsteso[] tmp = new GpxDTOFiscedEsteso[dacs.length];
		// Loaded once for the whole batch before any element is mapped; [a, null] gives [toDTO(a),
		// null].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFisced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOFiscedEsteso> toDTO(List<GpxDACFisced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFiscedEsteso> list = new ArrayList<>(dacs.size());
		// List form of the same steps; an empty list yields an empty list.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFisced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOFiscedEsteso> toDTOList(GpxDACFisced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFiscedEsteso> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFisced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOFiscedEsteso[] toDTOArray(List<GpxDACFisced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFiscedEsteso[] tmp = new GpxDTOFiscedEsteso[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFisced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACFisced toDAC(GpxDTOFiscedEsteso dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC on each call, with no proxy check and no cache loading.
		GpxDACFisced d = new GpxDACFisced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User-log objects are resolved back into Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setQtaAnno(dto.getQtaAnno());
		d.setImpImponibile(dto.getImpImponibile());
		d.setImpImponibnetto(dto.getImpImponibnetto());
		d.setImpImpostalorda(dto.getImpImpostalorda());
		d.setImpDetrazione(dto.getImpDetrazione());
		d.setImpImpostanetta(dto.getImpImpostanetta());
		d.setImpImpostadovuta(dto.getImpImpostadovuta());
		// Only the rate travels back, from prcTaxTot to prcTax. desTassazTot has no counterpart
		// here, so desEstesa on the new DAC keeps whatever GpxDACFisced's constructor gives it.
		d.setPrcTax(dto.getPrcTaxTot());
		// Called after countUpd is copied, so any counter value it sets is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACFisced[] toDAC(GpxDTOFiscedEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache loading on this side; each element goes through toDAC, and a null stays null.
		GpxDACFisced[] tmp = new GpxDACFisced[dtos.length];
		int i = 0;
		for (GpxDTOFiscedEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACFisced> toDAC(List<GpxDTOFiscedEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFisced> list = new ArrayList<>(dtos.size());
		for (GpxDTOFiscedEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACFisced> toDACList(GpxDTOFiscedEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFisced> list = new ArrayList<>(dtos.length);
		for (GpxDTOFiscedEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACFisced[] toDACArray(List<GpxDTOFiscedEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFisced[] tmp = new GpxDACFisced[dtos.size()];
		int i = 0;
		for (GpxDTOFiscedEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes onto the caller's dac and returns it; a null dto returns null and changes nothing. A
	 * non-null dto needs a non-null dac.
	 */
	@Override
	public GpxDACFisced copyFieldsFromDtoToDac(GpxDTOFiscedEsteso dto, GpxDACFisced dac) throws WebException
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
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setImpImponibile(dto.getImpImponibile());
		dac.setImpImponibnetto(dto.getImpImponibnetto());
		dac.setImpImpostalorda(dto.getImpImpostalorda());
		dac.setImpDetrazione(dto.getImpDetrazione());
		dac.setImpImpostanetta(dto.getImpImpostanetta());
		dac.setImpImpostadovuta(dto.getImpImpostadovuta());
		// As in toDAC, desEstesa is never written, so on an existing dac it keeps its previous
		// value while every other mapped field is overwritten.
		dac.setPrcTax(dto.getPrcTaxTot());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
