/*
 * Converts processing records between GpxDACElab and GpxDTOElab, singly or as arrays and lists in
 * both directions. These records hold links to an entecontr and a grppaga record, several year and
 * month quantities, a status code and descriptions. Batch methods return null for null input, call
 * the single-record methods once per element and keep order. Toward DTOs they first give the whole
 * batch to cdtMapper.loadUserLogCache. Links become CdtDTOPkLite values on the way out and are
 * resolved to GpxDACEntecontr and GpxDACGrppaga on the way in.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACElab and GpxDTOElab, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxElaborazioniMapperImpl extends GpxElaborazioniMapper
{

	/**
	 * Both helpers come from MapStruct's factory when the mapper is created and are reused by
	 * every method.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOElab toDTO(GpxDACElab dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOElab gpxDTOElab = new GpxDTOElab();
		// When resolveProxy yields a DTO, it is returned as is and the copies below are skipped.
		GpxDTOElab target = cdtMapper.resolveProxy(gpxDTOElab, dac);
		if (target != null) {
			return target;
		}
		gpxDTOElab.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOElab.setCRUD(dac.getCRUD());
		gpxDTOElab.setPkid(dac.getPkid());
		gpxDTOElab.setDataIns(dac.getDataIns());
		gpxDTOElab.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOElab.setDataUpd(dac.getDataUpd());
		gpxDTOElab.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOElab.setCountUpd(dac.getCountUpd());
		// The two links leave through the static toCdtDTOPkLite rather than the cdtMapper
		// instance.
		gpxDTOElab.setEntecontr(CdtMapper.toCdtDTOPkLite(dac.getEntecontr()));
		gpxDTOElab.setGrppaga(CdtMapper.toCdtDTOPkLite(dac.getGrppaga()));
		// The quantity fields and the status code are copied unchanged, with no range checks.
		gpxDTOElab.setQtaAnnoelab(dac.getQtaAnnoelab());
		gpxDTOElab.setQtaProgelab(dac.getQtaProgelab());
		gpxDTOElab.setQtaMesefisc(dac.getQtaMesefisc());
		gpxDTOElab.setQtaMesefisse(dac.getQtaMesefisse());
		gpxDTOElab.setCodStatoelab(dac.getCodStatoelab());
		// The DAC's getDesElab feeds the DTO's setDeselab, and toDAC uses the opposite pair.
		gpxDTOElab.setDeselab(dac.getDesElab());
		gpxDTOElab.setDesEstesa(dac.getDesEstesa());
		// This runs only after every field is filled in.
		CdtMapper.resolveToString(gpxDTOElab, dac);
		return gpxDTOElab;
	}

	@Override
	public GpxDTOElab[] toDTO(GpxDACElab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOElab[] tmp = new GpxDTOElab[dacs.length];
		// loadUserLogCache sees the entire batch once, before the per-record conversions.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// Results stay at their source index, so [e1, null, e2] maps to [E1, null, E2].
		int i = 0;
		for (GpxDACElab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOElab> toDTO(List<GpxDACElab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list is sized to the input, and each element, null included, adds exactly one entry.
		List<GpxDTOElab> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACElab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOElab> toDTOList(GpxDACElab[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOElab> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACElab item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOElab[] toDTOArray(List<GpxDACElab> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOElab[] tmp = new GpxDTOElab[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACElab item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACElab toDAC(GpxDTOElab dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// This starts from a new DAC. User references resolve to Long values and the two links to
		// their DAC classes.
		GpxDACElab d = new GpxDACElab();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEntecontr(cdtMapper.resolve(dto.getEntecontr(), GpxDACEntecontr.class));
		d.setGrppaga(cdtMapper.resolve(dto.getGrppaga(), GpxDACGrppaga.class));
		d.setQtaAnnoelab(dto.getQtaAnnoelab());
		d.setQtaProgelab(dto.getQtaProgelab());
		d.setQtaMesefisc(dto.getQtaMesefisc());
		d.setQtaMesefisse(dto.getQtaMesefisse());
		d.setCodStatoelab(dto.getCodStatoelab());
		d.setDesElab(dto.getDeselab());
		// It follows the countUpd copy, so any change it makes to that field stands.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACElab[] toDAC(GpxDTOElab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// There is no user-log step toward DACs. Order and null slots are preserved.
		GpxDACElab[] tmp = new GpxDACElab[dtos.length];
		int i = 0;
		for (GpxDTOElab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACElab> toDAC(List<GpxDTOElab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACElab> list = new ArrayList<>(dtos.size());
		for (GpxDTOElab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACElab> toDACList(GpxDTOElab[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACElab> list = new ArrayList<>(dtos.length);
		for (GpxDTOElab item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACElab[] toDACArray(List<GpxDTOElab> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACElab[] tmp = new GpxDACElab[dtos.size()];
		int i = 0;
		for (GpxDTOElab item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * This sets the same fields as toDAC on the supplied dac and returns it. A null dto returns
	 * null and leaves dac as it was, while a null dac with a non-null dto throws
	 * NullPointerException.
	 */
	@Override
	public GpxDACElab copyFieldsFromDtoToDac(GpxDTOElab dto, GpxDACElab dac) throws WebException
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
		dac.setEntecontr(cdtMapper.resolve(dto.getEntecontr(), GpxDACEntecontr.class));
		dac.setGrppaga(cdtMapper.resolve(dto.getGrppaga(), GpxDACGrppaga.class));
		dac.setQtaAnnoelab(dto.getQtaAnnoelab());
		dac.setQtaProgelab(dto.getQtaProgelab());
		dac.setQtaMesefisc(dto.getQtaMesefisc());
		dac.setQtaMesefisse(dto.getQtaMesefisse());
		dac.setCodStatoelab(dto.getCodStatoelab());
		dac.setDesElab(dto.getDeselab());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
