/*
 * Converts GpxDACMtSpese rows to GpxDTOMtSpese and back, singly or as arrays and lists. The
 * collection methods return null on null input and map element by element, keeping order; the
 * DTO-bound ones first call cdtMapper.loadUserLogCache on the whole batch. References are handled
 * by kind. The expense type is mapped in full by gpxMttpspesaMapper in both directions. The
 * mission becomes a CdtDTOPkLite and the comune a static-id lite value, and both are resolved back
 * with cdtMapper.resolve.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpese;
import it.saga.pubblici.personale.dac.GpxDACMtSpese;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtSpese and GpxDTOMtSpese, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtSpeseMapperImpl extends GpxMtSpeseMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * gpxMttpspesaMapper is the only nested mapper here, because tpspesa is the only reference
	 * this class maps in full.
	 */
	private final GpxMttpspesaMapper gpxMttpspesaMapper = Mappers.getMapper(GpxMttpspesaMapper.class);

	@Override
	public GpxDTOMtSpese toDTO(GpxDACMtSpese dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtSpese gpxDTOMtSpese = new GpxDTOMtSpese();
		// When resolveProxy returns an object, that object is returned unchanged and the fresh
		// DTO, with none of the copies below, is dropped.
		GpxDTOMtSpese target = cdtMapper.resolveProxy(gpxDTOMtSpese, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtSpese.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtSpese.setCRUD(dac.getCRUD());
		gpxDTOMtSpese.setPkid(dac.getPkid());
		gpxDTOMtSpese.setDataIns(dac.getDataIns());
		gpxDTOMtSpese.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtSpese.setDataUpd(dac.getDataUpd());
		gpxDTOMtSpese.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtSpese.setCountUpd(dac.getCountUpd());
		// Only a CdtDTOPkLite of the mission is kept, not a full mission DTO; toDAC rebuilds it as
		// a GpxDACMtMissione through cdtMapper.resolve.
		gpxDTOMtSpese.setMtMissione(CdtMapper.toCdtDTOPkLite(dac.getMtMissione()));
		gpxDTOMtSpese.setTpspesa(gpxMttpspesaMapper.toDTO(dac.getTpspesa()));
		// The comune uses toCdtDTOStaticIdLite rather than toCdtDTOPkLite, and toDAC turns it back
		// into a TerDACComuni.
		gpxDTOMtSpese.setComune(CdtMapper.toCdtDTOStaticIdLite(dac.getComune()));
		gpxDTOMtSpese.setDesLocalita(dac.getDesLocalita());
		gpxDTOMtSpese.setDtaArrivo(dac.getDtaArrivo());
		gpxDTOMtSpese.setDesNota(dac.getDesNota());
		// This comes after all fields are set, so it works on the completed DTO.
		CdtMapper.resolveToString(gpxDTOMtSpese, dac);
		return gpxDTOMtSpese;
	}

	@Override
	public GpxDTOMtSpese[] toDTO(GpxDACMtSpese[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtSpese[] tmp = new GpxDTOMtSpese[dacs.length];
		// This is called once for the batch before any element is mapped; the list and array
		// variants below keep the same order of steps.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// i follows the for-each index, so [x, null] becomes [X, null], because the single-object
		// toDTO returns null for null.
		for (GpxDACMtSpese item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMtSpese> toDTO(List<GpxDACMtSpese> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtSpese> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtSpese item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtSpese> toDTOList(GpxDACMtSpese[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtSpese> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtSpese item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtSpese[] toDTOArray(List<GpxDACMtSpese> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtSpese[] tmp = new GpxDTOMtSpese[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtSpese item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtSpese toDAC(GpxDTOMtSpese dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check is made in this direction: every call builds a new DAC and copies each
		// field from the DTO.
		GpxDACMtSpese d = new GpxDACMtSpese();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setMtMissione(cdtMapper.resolve(dto.getMtMissione(), GpxDACMtMissione.class));
		// The expense type goes back through gpxMttpspesaMapper.toDAC, matching the full mapping
		// used in toDTO.
		d.setTpspesa(gpxMttpspesaMapper.toDAC(dto.getTpspesa()));
		d.setComune(cdtMapper.resolve(dto.getComune(), TerDACComuni.class));
		d.setDesLocalita(dto.getDesLocalita());
		d.setDtaArrivo(dto.getDtaArrivo());
		d.setDesNota(dto.getDesNota());
		// This runs after countUpd has been copied, so it sees the final state of the DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMtSpese[] toDAC(GpxDTOMtSpese[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Unlike the DTO-bound arrays, this makes no loadUserLogCache call; elements go straight
		// to toDAC in order.
		GpxDACMtSpese[] tmp = new GpxDACMtSpese[dtos.length];
		int i = 0;
		for (GpxDTOMtSpese item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtSpese> toDAC(List<GpxDTOMtSpese> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtSpese> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtSpese item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtSpese> toDACList(GpxDTOMtSpese[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtSpese> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtSpese item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtSpese[] toDACArray(List<GpxDTOMtSpese> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtSpese[] tmp = new GpxDACMtSpese[dtos.size()];
		int i = 0;
		for (GpxDTOMtSpese item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMtSpese copyFieldsFromDtoToDac(GpxDTOMtSpese dto, GpxDACMtSpese dac) throws WebException
	{
		// A null dto gives null and changes nothing. A non-null dto needs a non-null dac, whose
		// setters are called directly.
		if (dto == null) {
			return null;
		}
		// This writes the same fields as toDAC onto the caller's DAC, pkid included, and returns
		// that instance.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setMtMissione(cdtMapper.resolve(dto.getMtMissione(), GpxDACMtMissione.class));
		dac.setTpspesa(gpxMttpspesaMapper.toDAC(dto.getTpspesa()));
		dac.setComune(cdtMapper.resolve(dto.getComune(), TerDACComuni.class));
		dac.setDesLocalita(dto.getDesLocalita());
		dac.setDtaArrivo(dto.getDtaArrivo());
		dac.setDesNota(dto.getDesNota());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

