/*
 * Converts GpxDACCfdocetutor records to and from GpxDTOCfdocetutor, singly and in arrays and
 * lists. Each record carries audit fields and three references: anagUnica, enteErog and valuta.
 * The batch methods delegate each element to toDTO or toDAC, and only the DAC-to-DTO batches
 * prepare user-log data up front. References are reduced to lite key DTOs outbound and resolved
 * inbound to An1DACAnagrafeUnica, GpxDACCfenteerog and GpxDACValuta.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCfdocetutor;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACCfdocetutor;
import it.saga.pubblici.personale.dac.GpxDACCfenteerog;
import it.saga.pubblici.personale.dac.GpxDACValuta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCfdocetutor and GpxDTOCfdocetutor, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCfdocetutorMapperImpl extends GpxCfdocetutorMapper
{

	/**
	 * Helpers are fetched through MapStruct's Mappers factory when the mapper is built. cdtMapper
	 * serves proxies, user logs and reference resolution in both directions.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCfdocetutor toDTO(GpxDACCfdocetutor dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCfdocetutor gpxDTOCfdocetutor = new GpxDTOCfdocetutor();
		// A non-null proxy result replaces the whole conversion. The new DTO is then discarded,
		// and no field below is copied.
		GpxDTOCfdocetutor target = cdtMapper.resolveProxy(gpxDTOCfdocetutor, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCfdocetutor.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCfdocetutor.setCRUD(dac.getCRUD());
		gpxDTOCfdocetutor.setPkid(dac.getPkid());
		gpxDTOCfdocetutor.setDataIns(dac.getDataIns());
		// Audit user ids are turned into user-log DTOs here and turned back into Long values in
		// toDAC.
		gpxDTOCfdocetutor.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCfdocetutor.setDataUpd(dac.getDataUpd());
		gpxDTOCfdocetutor.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCfdocetutor.setCountUpd(dac.getCountUpd());
		// The registry, issuing-body and currency references all become key-only lite DTOs. toDAC
		// resolves enteErog to GpxDACCfenteerog, so the DTO's field name and the DAC class it maps
		// to differ.
		gpxDTOCfdocetutor.setAnagUnica(CdtMapper.toCdtDTOPkLite(dac.getAnagUnica()));
		gpxDTOCfdocetutor.setEnteErog(CdtMapper.toCdtDTOPkLite(dac.getEnteErog()));
		gpxDTOCfdocetutor.setValuta(CdtMapper.toCdtDTOPkLite(dac.getValuta()));
		// Placed after every setter, so it works on the fully built DTO.
		CdtMapper.resolveToString(gpxDTOCfdocetutor, dac);
		return gpxDTOCfdocetutor;
	}

	@Override
	public GpxDTOCfdocetutor[] toDTO(GpxDACCfdocetutor[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfdocetutor[] tmp = new GpxDTOCfdocetutor[dacs.length];
		// The whole input is handed to loadUserLogCache before the loop. Converting items one at a
		// time through toDTO skips this step. The output keeps input length and order, and null
		// elements stay null.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfdocetutor item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCfdocetutor> toDTO(List<GpxDACCfdocetutor> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfdocetutor> list = new ArrayList<>(dacs.size());
		// List variant of the same batch step. The result is presized to dacs.size().
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfdocetutor item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCfdocetutor> toDTOList(GpxDACCfdocetutor[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCfdocetutor> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCfdocetutor item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCfdocetutor[] toDTOArray(List<GpxDACCfdocetutor> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCfdocetutor[] tmp = new GpxDTOCfdocetutor[dacs.size()];
		// The array is sized from the list, for example 4 items give length 4, and filled at i = 0
		// to 3.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCfdocetutor item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfdocetutor toDAC(GpxDTOCfdocetutor dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Each call builds a new DAC. No proxy lookup is done in this direction.
		GpxDACCfdocetutor d = new GpxDACCfdocetutor();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// cdtMapper.resolve turns each lite reference back into the DAC type given as the class
		// token.
		d.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
		d.setEnteErog(cdtMapper.resolve(dto.getEnteErog(), GpxDACCfenteerog.class));
		d.setValuta(cdtMapper.resolve(dto.getValuta(), GpxDACValuta.class));
		// Runs after all copies, including countUpd, so it sees the complete DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCfdocetutor[] toDAC(GpxDTOCfdocetutor[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DTO-to-DAC batches do not touch the user-log cache. They map each element through toDAC
		// in order.
		GpxDACCfdocetutor[] tmp = new GpxDACCfdocetutor[dtos.length];
		int i = 0;
		for (GpxDTOCfdocetutor item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCfdocetutor> toDAC(List<GpxDTOCfdocetutor> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfdocetutor> list = new ArrayList<>(dtos.size());
		for (GpxDTOCfdocetutor item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCfdocetutor> toDACList(GpxDTOCfdocetutor[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCfdocetutor> list = new ArrayList<>(dtos.length);
		for (GpxDTOCfdocetutor item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCfdocetutor[] toDACArray(List<GpxDTOCfdocetutor> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCfdocetutor[] tmp = new GpxDACCfdocetutor[dtos.size()];
		int i = 0;
		for (GpxDTOCfdocetutor item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCfdocetutor copyFieldsFromDtoToDac(GpxDTOCfdocetutor dto, GpxDACCfdocetutor dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was. A non-null dto requires a non-null
		// dac, whose mapped fields are all overwritten before the same instance is returned.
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
		dac.setAnagUnica(cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class));
		dac.setEnteErog(cdtMapper.resolve(dto.getEnteErog(), GpxDACCfenteerog.class));
		dac.setValuta(cdtMapper.resolve(dto.getValuta(), GpxDACValuta.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
