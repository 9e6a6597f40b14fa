/*
 * Converts GpxDACDotorgan headers to GpxDTODotorgan headers and back, either singly or as arrays
 * and lists, including each header's list of elements. Each collection method returns null for a
 * null source and maps its elements one by one in order through the single-object method. The
 * elements are delegated to gpxDotorgelemMapper in both directions, so their own null handling and
 * user-log preloading apply inside. Toward DTOs, CdtMapper.resolveProxy can short-circuit the
 * copy; the enteaz reference becomes a light key DTO going out and a GpxDACEnteaz coming back
 * through CdtMapper.resolve.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODotorgan;
import it.saga.pubblici.personale.dac.GpxDACDotorgan;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACDotorgan and GpxDTODotorgan, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order; the elements go through GpxDotorgelemMapper.
 */
public class GpxDotorganMapperImpl extends GpxDotorganMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Mappers.getMapper builds the Impl class for GpxDotorgelemMapper, which handles every element
	 * list that passes through this mapper.
	 */
	private final GpxDotorgelemMapper gpxDotorgelemMapper = Mappers.getMapper(GpxDotorgelemMapper.class);

	@Override
	public GpxDTODotorgan toDTO(GpxDACDotorgan dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTODotorgan gpxDTODotorgan = new GpxDTODotorgan();
		// A non-null result from resolveProxy is returned unchanged, and in that case the element
		// list is not mapped at all.
		GpxDTODotorgan target = cdtMapper.resolveProxy(gpxDTODotorgan, dac);
		if (target != null) {
			return target;
		}
		gpxDTODotorgan.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTODotorgan.setCRUD(dac.getCRUD());
		gpxDTODotorgan.setPkid(dac.getPkid());
		gpxDTODotorgan.setDataIns(dac.getDataIns());
		gpxDTODotorgan.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTODotorgan.setDataUpd(dac.getDataUpd());
		gpxDTODotorgan.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTODotorgan.setCountUpd(dac.getCountUpd());
		// Enteaz is carried only as a light key DTO, built by the static helper.
		gpxDTODotorgan.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTODotorgan.setCodDotorgan(dac.getCodDotorgan());
		gpxDTODotorgan.setDesDotorgan(dac.getDesDotorgan());
		// The whole element list goes to gpxDotorgelemMapper in a single call, so a null list
		// stays null and each element is mapped in order there.
		gpxDTODotorgan.setLstElementi(gpxDotorgelemMapper.toDTO(dac.getLstElementi()));
		CdtMapper.resolveToString(gpxDTODotorgan, dac);
		return gpxDTODotorgan;
	}

	@Override
	public GpxDTODotorgan[] toDTO(GpxDACDotorgan[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODotorgan[] tmp = new GpxDTODotorgan[dacs.length];
		// Runs once with the empty target and all the sources, before any header or nested element
		// is mapped.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Slot i holds the mapping of dacs[i]; for [a, null] the result is [toDTO(a), null].
		for (GpxDACDotorgan item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODotorgan> toDTO(List<GpxDACDotorgan> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The capacity matches the source size and the headers are appended in iteration order.
		List<GpxDTODotorgan> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDotorgan item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTODotorgan> toDTOList(GpxDACDotorgan[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODotorgan> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDotorgan item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTODotorgan[] toDTOArray(List<GpxDACDotorgan> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODotorgan[] tmp = new GpxDTODotorgan[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDotorgan item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDotorgan toDAC(GpxDTODotorgan dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check is made here, so a non-null DTO always yields a new DAC.
		GpxDACDotorgan d = new GpxDACDotorgan();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setCodDotorgan(dto.getCodDotorgan());
		d.setDesDotorgan(dto.getDesDotorgan());
		// The element list goes back through gpxDotorgelemMapper.toDAC, which builds new element
		// DACs.
		d.setLstElementi(gpxDotorgelemMapper.toDAC(dto.getLstElementi()));
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACDotorgan[] toDAC(GpxDTODotorgan[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache call is made on the DAC side; user ids are only resolved back to
		// Long.
		GpxDACDotorgan[] tmp = new GpxDACDotorgan[dtos.length];
		int i = 0;
		for (GpxDTODotorgan item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDotorgan> toDAC(List<GpxDTODotorgan> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDotorgan> list = new ArrayList<>(dtos.size());
		for (GpxDTODotorgan item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACDotorgan> toDACList(GpxDTODotorgan[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDotorgan> list = new ArrayList<>(dtos.length);
		for (GpxDTODotorgan item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACDotorgan[] toDACArray(List<GpxDTODotorgan> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDotorgan[] tmp = new GpxDACDotorgan[dtos.size()];
		int i = 0;
		for (GpxDTODotorgan item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDotorgan copyFieldsFromDtoToDac(GpxDTODotorgan dto, GpxDACDotorgan dac) throws WebException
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
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setCodDotorgan(dto.getCodDotorgan());
		dac.setDesDotorgan(dto.getDesDotorgan());
		dac.setLstElementi(gpxDotorgelemMapper.toDAC(dto.getLstElementi()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
