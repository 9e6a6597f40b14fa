/*
 * Converts qualification records between their data-access and DTO forms. The record carries a
 * code, three descriptions, codDenuncia, indQualxpos, a raw idTpregcontr value and an istituto
 * relation, which travels as a primary-key lite reference on the DTO side. toDTO checks
 * resolveProxy first, copies fields, then hands the completed DTO to CdtMapper.resolveToString.
 * toDAC and copyFieldsFromDtoToDac end with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOQualSogg;
import it.saga.pubblici.personale.dac.GpxDACQualsogg;
import it.saga.pubblici.personale.dac.GpxDACIstituti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACQualsogg and GpxDTOQualSogg, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxQualSoggMapperImpl extends GpxQualSoggMapper
{

	/**
	 * The helpers are obtained from MapStruct's Mappers factory when this mapper is constructed.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOQualSogg toDTO(GpxDACQualsogg dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOQualSogg gpxDTOQualSogg = new GpxDTOQualSogg();
		// A non-null result from resolveProxy is returned directly, so neither the field copy nor
		// resolveToString runs for it.
		GpxDTOQualSogg target = cdtMapper.resolveProxy(gpxDTOQualSogg, dac);
		if (target != null) {
			return target;
		}
		gpxDTOQualSogg.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOQualSogg.setCRUD(dac.getCRUD());
		gpxDTOQualSogg.setPkid(dac.getPkid());
		gpxDTOQualSogg.setDataIns(dac.getDataIns());
		gpxDTOQualSogg.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOQualSogg.setDataUpd(dac.getDataUpd());
		gpxDTOQualSogg.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOQualSogg.setCountUpd(dac.getCountUpd());
		gpxDTOQualSogg.setCodQualsogg(dac.getCodQualsogg());
		gpxDTOQualSogg.setDesQualsogg(dac.getDesQualsogg());
		gpxDTOQualSogg.setDesQualsogg2(dac.getDesQualsogg2());
		gpxDTOQualSogg.setDesQualsogg3(dac.getDesQualsogg3());
		gpxDTOQualSogg.setCodDenuncia(dac.getCodDenuncia());
		gpxDTOQualSogg.setIndQualxpos(dac.getIndQualxpos());
		// idTpregcontr is copied as a raw value with no reference conversion, unlike istituto on
		// the next line.
		gpxDTOQualSogg.setIdTpregcontr(dac.getIdTpregcontr());
		gpxDTOQualSogg.setIstituto(CdtMapper.toCdtDTOPkLite(dac.getIstituto()));
		// This runs only after every field is copied, so it receives the fully populated DTO
		// together with its source.
		CdtMapper.resolveToString(gpxDTOQualSogg, dac);
		return gpxDTOQualSogg;
	}

	@Override
	public GpxDTOQualSogg[] toDTO(GpxDACQualsogg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOQualSogg[] tmp = new GpxDTOQualSogg[dacs.length];
		// This is a single batch call made before any element is mapped; it is skipped only when
		// the input is null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACQualsogg item : dacs) {
			// A null element gives null at index i, so the output lines up with the input.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOQualSogg> toDTO(List<GpxDACQualsogg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOQualSogg> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACQualsogg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOQualSogg> toDTOList(GpxDACQualsogg[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOQualSogg> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACQualsogg item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOQualSogg[] toDTOArray(List<GpxDACQualsogg> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOQualSogg[] tmp = new GpxDTOQualSogg[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACQualsogg item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACQualsogg toDAC(GpxDTOQualSogg dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// This path always builds a new DAC; resolveProxy is used only in the DTO direction.
		GpxDACQualsogg d = new GpxDACQualsogg();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodQualsogg(dto.getCodQualsogg());
		d.setDesQualsogg(dto.getDesQualsogg());
		d.setDesQualsogg2(dto.getDesQualsogg2());
		d.setDesQualsogg3(dto.getDesQualsogg3());
		d.setCodDenuncia(dto.getCodDenuncia());
		d.setIndQualxpos(dto.getIndQualxpos());
		d.setIdTpregcontr(dto.getIdTpregcontr());
		// The lite reference is resolved into a GpxDACIstituti object.
		d.setIstituto(cdtMapper.resolve(dto.getIstituto(), GpxDACIstituti.class));
		// This runs after the direct countUpd copy, so any value it writes to d takes precedence
		// over the one copied above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACQualsogg[] toDAC(GpxDTOQualSogg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Array conversion in the DAC direction does no batch pre-pass.
		GpxDACQualsogg[] tmp = new GpxDACQualsogg[dtos.length];
		int i = 0;
		for (GpxDTOQualSogg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACQualsogg> toDAC(List<GpxDTOQualSogg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACQualsogg> list = new ArrayList<>(dtos.size());
		for (GpxDTOQualSogg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACQualsogg> toDACList(GpxDTOQualSogg[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACQualsogg> list = new ArrayList<>(dtos.length);
		for (GpxDTOQualSogg item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACQualsogg[] toDACArray(List<GpxDTOQualSogg> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACQualsogg[] tmp = new GpxDACQualsogg[dtos.size()];
		int i = 0;
		for (GpxDTOQualSogg item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACQualsogg copyFieldsFromDtoToDac(GpxDTOQualSogg dto, GpxDACQualsogg dac) throws WebException
	{
		// If dto is non-null, dac must be non-null as well, or setMessages throws
		// NullPointerException.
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
		dac.setCodQualsogg(dto.getCodQualsogg());
		dac.setDesQualsogg(dto.getDesQualsogg());
		dac.setDesQualsogg2(dto.getDesQualsogg2());
		dac.setDesQualsogg3(dto.getDesQualsogg3());
		dac.setCodDenuncia(dto.getCodDenuncia());
		dac.setIndQualxpos(dto.getIndQualxpos());
		dac.setIdTpregcontr(dto.getIdTpregcontr());
		dac.setIstituto(cdtMapper.resolve(dto.getIstituto(), GpxDACIstituti.class));
		// Here too it runs last, after countUpd has been copied from dto.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
