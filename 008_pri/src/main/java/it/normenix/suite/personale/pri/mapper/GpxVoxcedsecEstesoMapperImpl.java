/*
 * Converts GpxDACVoxcedsec records to the extended DTO and back. toDTO copies every stored field
 * and then derives the display fields annoEMese, desVox, impCompetenza, impTrattenuta and
 * impFigurativa. toDAC reads only the stored fields, so the derived ones never flow back and the
 * amount returns through impImpvox and codColonna alone. Collection methods call the single-object
 * methods element by element, and only the DTO-bound ones call loadUserLogCache first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedsecEsteso;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxcedsec;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACVoxcedsec and GpxDTOVoxcedsecEsteso, in the form of the generated ones: the pay item's year and month, and its amount in the column of its kind; null in, null out;
 * lists and arrays keep their order.
 */
public class GpxVoxcedsecEstesoMapperImpl extends GpxVoxcedsecEstesoMapper
{

	/**
	 * No item mapper is held, because cedolino and voce travel only as light key references.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVoxcedsecEsteso toDTO(GpxDACVoxcedsec dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVoxcedsecEsteso gpxDTO = new GpxDTOVoxcedsecEsteso();
		// A non-null result from resolveProxy is returned at once, skipping every copy and every
		// derived field below.
		GpxDTOVoxcedsecEsteso target = cdtMapper.resolveProxy(gpxDTO, dac);
		if (target != null) {
			return target;
		}
		gpxDTO.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTO.setCRUD(dac.getCRUD());
		gpxDTO.setPkid(dac.getPkid());
		gpxDTO.setDataIns(dac.getDataIns());
		// Audit user ids become user-log DTOs through cdtMapper; toDAC turns them back into Long
		// ids.
		gpxDTO.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTO.setDataUpd(dac.getDataUpd());
		gpxDTO.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTO.setCountUpd(dac.getCountUpd());
		gpxDTO.setCedolino(CdtMapper.toCdtDTOPkLite(dac.getCedolino()));
		gpxDTO.setVoce(CdtMapper.toCdtDTOPkLite(dac.getVoce()));
		gpxDTO.setQtaAnno(dac.getQtaAnno());
		gpxDTO.setQtaMese(dac.getQtaMese());
		gpxDTO.setQtaVox(dac.getQtaVox());
		gpxDTO.setImpImpvox(dac.getImpImpvox());
		gpxDTO.setCodColonna(dac.getCodColonna());
		gpxDTO.setDesVoceorig(dac.getDesVoceorig());
		// desVox repeats desVoceorig, so both DTO fields hold the same text.
		gpxDTO.setDesVox(dac.getDesVoceorig());
		// With qtaAnno 24 and qtaMese 3 this gives "24/3"; a null year gives null, while a set
		// year with a null month gives "24/null" through string concatenation.
		gpxDTO.setAnnoEMese(dac.getQtaAnno() == null ? null : dac.getQtaAnno() + "/" + dac.getQtaMese());
		// Only the target that matches codColonna receives impImpvox: with "T" and an amount of
		// 150, impTrattenuta is 150 and the other two are null.
		gpxDTO.setImpCompetenza("C".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null);
		gpxDTO.setImpTrattenuta("T".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null);
		gpxDTO.setImpFigurativa("F".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null);
		// This call comes after every field is set, so it receives a fully filled DTO; moving it
		// earlier would hand it a partly filled one.
		CdtMapper.resolveToString(gpxDTO, dac);
		return gpxDTO;
	}

	@Override
	public GpxDTOVoxcedsecEsteso[] toDTO(GpxDACVoxcedsec[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxcedsecEsteso[] tmp = new GpxDTOVoxcedsecEsteso[dacs.length];
		// Called once, with the empty output array and the whole input, before the loop rather
		// than once per element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoxcedsec item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoxcedsecEsteso> toDTO(List<GpxDACVoxcedsec> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Elements are appended in input order, and a null element maps to a null entry.
		List<GpxDTOVoxcedsecEsteso> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoxcedsec item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOVoxcedsecEsteso> toDTOList(GpxDACVoxcedsec[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoxcedsecEsteso> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoxcedsec item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOVoxcedsecEsteso[] toDTOArray(List<GpxDACVoxcedsec> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxcedsecEsteso[] tmp = new GpxDTOVoxcedsecEsteso[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoxcedsec item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxcedsec toDAC(GpxDTOVoxcedsecEsteso dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACVoxcedsec d = new GpxDACVoxcedsec();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User-log references go back to plain Long ids through cdtMapper.resolve.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		d.setQtaAnno(dto.getQtaAnno());
		d.setQtaMese(dto.getQtaMese());
		d.setQtaVox(dto.getQtaVox());
		d.setImpImpvox(dto.getImpImpvox());
		d.setCodColonna(dto.getCodColonna());
		d.setDesVoceorig(dto.getDesVoceorig());
		// This call comes after the plain countUpd copy, so anything it sets on d is not
		// overwritten by the setters above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVoxcedsec[] toDAC(GpxDTOVoxcedsecEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-bound collection methods do not touch the user-log cache; they only loop over
		// toDAC.
		GpxDACVoxcedsec[] tmp = new GpxDACVoxcedsec[dtos.length];
		int i = 0;
		for (GpxDTOVoxcedsecEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoxcedsec> toDAC(List<GpxDTOVoxcedsecEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxcedsec> list = new ArrayList<>(dtos.size());
		for (GpxDTOVoxcedsecEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACVoxcedsec> toDACList(GpxDTOVoxcedsecEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxcedsec> list = new ArrayList<>(dtos.length);
		for (GpxDTOVoxcedsecEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACVoxcedsec[] toDACArray(List<GpxDTOVoxcedsecEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVoxcedsec[] tmp = new GpxDACVoxcedsec[dtos.size()];
		int i = 0;
		for (GpxDTOVoxcedsecEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxcedsec copyFieldsFromDtoToDac(GpxDTOVoxcedsecEsteso dto, GpxDACVoxcedsec dac) throws WebException
	{
		// A null dto returns null without touching dac; with a non-null dto, a null dac throws
		// NullPointerException at the first setter.
		if (dto == null) {
			return null;
		}
		// Derived DTO fields such as annoEMese or impCompetenza are not read, and every listed
		// field is overwritten, nulls included.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setQtaMese(dto.getQtaMese());
		dac.setQtaVox(dto.getQtaVox());
		dac.setImpImpvox(dto.getImpImpvox());
		dac.setCodColonna(dto.getCodColonna());
		dac.setDesVoceorig(dto.getDesVoceorig());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
