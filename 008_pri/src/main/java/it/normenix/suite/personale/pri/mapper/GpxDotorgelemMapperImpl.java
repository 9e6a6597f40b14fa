/*
 * Converts GpxDACDotorgelem elements to GpxDTODotorgelem elements and back, either singly or as
 * arrays and lists. Each collection method returns null for a null source, sizes its target from
 * the source and maps element by element in order through the single-object method. Toward DTOs,
 * CdtMapper.resolveProxy may supply the result, and the collection variants call loadUserLogCache
 * once before looping. The dotorgan and tpmeta references go out as light key DTOs and come back
 * as DAC objects through CdtMapper.resolve. GpxDotorganMapperImpl calls this mapper for its
 * element lists.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTODotorgelem;
import it.saga.pubblici.personale.dac.GpxDACDotorgan;
import it.saga.pubblici.personale.dac.GpxDACDotorgelem;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACDotorgelem and GpxDTODotorgelem, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxDotorgelemMapperImpl extends GpxDotorgelemMapper
{

	/**
	 * Mappers.getMapper instantiates the Impl class for the given type, so each instance of this
	 * mapper has its own helpers from construction onward.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTODotorgelem toDTO(GpxDACDotorgelem dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTODotorgelem gpxDTODotorgelem = new GpxDTODotorgelem();
		// When resolveProxy returns an object, that object is the result and the empty
		// gpxDTODotorgelem is discarded.
		GpxDTODotorgelem target = cdtMapper.resolveProxy(gpxDTODotorgelem, dac);
		if (target != null) {
			return target;
		}
		gpxDTODotorgelem.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTODotorgelem.setCRUD(dac.getCRUD());
		gpxDTODotorgelem.setPkid(dac.getPkid());
		gpxDTODotorgelem.setDataIns(dac.getDataIns());
		gpxDTODotorgelem.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTODotorgelem.setDataUpd(dac.getDataUpd());
		gpxDTODotorgelem.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTODotorgelem.setCountUpd(dac.getCountUpd());
		// The parent dotorgan is carried only as a light key DTO, so mapping an element never maps
		// its parent in full and cannot loop back into the header mapper.
		gpxDTODotorgelem.setDotorgan(CdtMapper.toCdtDTOPkLite(dac.getDotorgan()));
		gpxDTODotorgelem.setFlgTpmeta(dac.getFlgTpmeta());
		// Tpmeta is likewise reduced to its key form by the static helper.
		gpxDTODotorgelem.setTpmeta(CdtMapper.toCdtDTOPkLite(dac.getTpmeta()));
		gpxDTODotorgelem.setCodElem(dac.getCodElem());
		gpxDTODotorgelem.setQtaOrdine(dac.getQtaOrdine());
		gpxDTODotorgelem.setDescrizione(dac.getDescrizione());
		// Runs after every field is set, so it sees the fully populated DTO and its source.
		CdtMapper.resolveToString(gpxDTODotorgelem, dac);
		return gpxDTODotorgelem;
	}

	@Override
	public GpxDTODotorgelem[] toDTO(GpxDACDotorgelem[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODotorgelem[] tmp = new GpxDTODotorgelem[dacs.length];
		// Called once, before the first toDTO call, with the empty target and the full source; an
		// empty input gives an empty array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// i keeps slot i aligned with dacs[i], so a null element stays null at its index.
		for (GpxDACDotorgelem item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODotorgelem> toDTO(List<GpxDACDotorgelem> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized to the source so the list does not regrow, and filled in iteration order.
		List<GpxDTODotorgelem> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDotorgelem item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTODotorgelem> toDTOList(GpxDACDotorgelem[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODotorgelem> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDotorgelem item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTODotorgelem[] toDTOArray(List<GpxDACDotorgelem> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODotorgelem[] tmp = new GpxDTODotorgelem[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDotorgelem item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDotorgelem toDAC(GpxDTODotorgelem dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check is made in this direction, so every non-null DTO produces a new DAC.
		GpxDACDotorgelem d = new GpxDACDotorgelem();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// resolve is given the target class and turns the parent's key DTO back into a
		// GpxDACDotorgan reference.
		d.setDotorgan(cdtMapper.resolve(dto.getDotorgan(), GpxDACDotorgan.class));
		d.setFlgTpmeta(dto.getFlgTpmeta());
		d.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		d.setCodElem(dto.getCodElem());
		d.setQtaOrdine(dto.getQtaOrdine());
		// Runs after setCountUpd, so it sees the count already copied from the DTO.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACDotorgelem[] toDAC(GpxDTODotorgelem[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDotorgelem[] tmp = new GpxDACDotorgelem[dtos.length];
		int i = 0;
		for (GpxDTODotorgelem item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDotorgelem> toDAC(List<GpxDTODotorgelem> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDotorgelem> list = new ArrayList<>(dtos.size());
		for (GpxDTODotorgelem item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACDotorgelem> toDACList(GpxDTODotorgelem[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDotorgelem> list = new ArrayList<>(dtos.length);
		for (GpxDTODotorgelem item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACDotorgelem[] toDACArray(List<GpxDTODotorgelem> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDotorgelem[] tmp = new GpxDACDotorgelem[dtos.size()];
		int i = 0;
		for (GpxDTODotorgelem item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDotorgelem copyFieldsFromDtoToDac(GpxDTODotorgelem dto, GpxDACDotorgelem dac) throws WebException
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
		dac.setDotorgan(cdtMapper.resolve(dto.getDotorgan(), GpxDACDotorgan.class));
		dac.setFlgTpmeta(dto.getFlgTpmeta());
		dac.setTpmeta(cdtMapper.resolve(dto.getTpmeta(), GpxDACTpmeta.class));
		dac.setCodElem(dto.getCodElem());
		dac.setQtaOrdine(dto.getQtaOrdine());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
