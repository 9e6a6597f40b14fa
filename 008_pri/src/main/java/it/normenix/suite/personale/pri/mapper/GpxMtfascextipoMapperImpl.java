/*
 * Converts one record type between its data-access and transfer forms, including a reference to a
 * type record. The reference travels through toCdtDTOPkLite on the DTO side and is resolved back
 * to a GpxDACMttipo on the DAC side. The single-item methods hold the field rules, and the array
 * and list variants call them per element, preloading the batch with loadUserLogCache first when
 * converting toward the DTO. resolveProxy can replace the whole DTO result, while resolveToString
 * and resolveCountUpd close each direction.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtfascextipo;
import it.saga.pubblici.personale.dac.GpxDACMtfascextipo;
import it.saga.pubblici.personale.dac.GpxDACMttipo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtfascextipo and GpxDTOMtfascextipo, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtfascextipoMapperImpl extends GpxMtfascextipoMapper
{

	/**
	 * Instance helper; its static members are invoked on the class instead.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Messages converter used in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * If resolveProxy returns non-null, that object is the result, and none of the fields below
	 * are copied and resolveToString is not applied.
	 */
	@Override
	public GpxDTOMtfascextipo toDTO(GpxDACMtfascextipo dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtfascextipo gpxDTOMtfascextipo = new GpxDTOMtfascextipo();
		GpxDTOMtfascextipo target = cdtMapper.resolveProxy(gpxDTOMtfascextipo, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtfascextipo.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtfascextipo.setCRUD(dac.getCRUD());
		gpxDTOMtfascextipo.setPkid(dac.getPkid());
		gpxDTOMtfascextipo.setDataIns(dac.getDataIns());
		gpxDTOMtfascextipo.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtfascextipo.setDataUpd(dac.getDataUpd());
		gpxDTOMtfascextipo.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtfascextipo.setCountUpd(dac.getCountUpd());
		// The type reference leaves through the static toCdtDTOPkLite and comes back in toDAC
		// through resolve to GpxDACMttipo. The two calls must stay paired if this field changes.
		gpxDTOMtfascextipo.setMttipo(CdtMapper.toCdtDTOPkLite(dac.getMttipo()));
		gpxDTOMtfascextipo.setCodTipofascia(dac.getCodTipofascia());
		gpxDTOMtfascextipo.setDesFascia(dac.getDesFascia());
		gpxDTOMtfascextipo.setDesFascia2(dac.getDesFascia2());
		gpxDTOMtfascextipo.setDesFascia3(dac.getDesFascia3());
		// The quantity and amount bounds are copied unchanged; no ordering of QtaDa against QtaA
		// is checked here.
		gpxDTOMtfascextipo.setQtaDa(dac.getQtaDa());
		gpxDTOMtfascextipo.setQtaA(dac.getQtaA());
		gpxDTOMtfascextipo.setQtaPastimax(dac.getQtaPastimax());
		gpxDTOMtfascextipo.setImpPastimax(dac.getImpPastimax());
		gpxDTOMtfascextipo.setQtaPernottimax(dac.getQtaPernottimax());
		gpxDTOMtfascextipo.setImpPernottimax(dac.getImpPernottimax());
		// The four flags are read with is-getters and set unchanged.
		gpxDTOMtfascextipo.setFlgNumPastiBloccante(dac.isFlgNumPastiBloccante());
		gpxDTOMtfascextipo.setFlgNumNottiBloccante(dac.isFlgNumNottiBloccante());
		gpxDTOMtfascextipo.setFlgImpPastiBloccante(dac.isFlgImpPastiBloccante());
		gpxDTOMtfascextipo.setFlgImpNottiBloccante(dac.isFlgImpNottiBloccante());
		// Runs after all the fields, including the type reference, are set.
		CdtMapper.resolveToString(gpxDTOMtfascextipo, dac);
		return gpxDTOMtfascextipo;
	}

	/**
	 * One preload per batch, then per-item conversion. The output keeps the input length and the
	 * positions of null elements.
	 */
	@Override
	public GpxDTOMtfascextipo[] toDTO(GpxDACMtfascextipo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtfascextipo[] tmp = new GpxDTOMtfascextipo[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtfascextipo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List version; entries are added in iteration order.
	 */
	@Override
	public List<GpxDTOMtfascextipo> toDTO(List<GpxDACMtfascextipo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtfascextipo> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtfascextipo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array input and list output, with the same steps.
	 */
	@Override
	public List<GpxDTOMtfascextipo> toDTOList(GpxDACMtfascextipo[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtfascextipo> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtfascextipo item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List input, with the output array sized from dacs.size().
	 */
	@Override
	public GpxDTOMtfascextipo[] toDTOArray(List<GpxDACMtfascextipo> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtfascextipo[] tmp = new GpxDTOMtfascextipo[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtfascextipo item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. Unlike toDTO there is no proxy check, so every field below is written.
	 */
	@Override
	public GpxDACMtfascextipo toDAC(GpxDTOMtfascextipo dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtfascextipo d = new GpxDACMtfascextipo();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// resolve is handed the DTO-side reference with GpxDACMttipo as the target class.
		d.setMttipo(cdtMapper.resolve(dto.getMttipo(), GpxDACMttipo.class));
		d.setCodTipofascia(dto.getCodTipofascia());
		d.setDesFascia(dto.getDesFascia());
		d.setDesFascia2(dto.getDesFascia2());
		d.setDesFascia3(dto.getDesFascia3());
		d.setQtaDa(dto.getQtaDa());
		d.setQtaA(dto.getQtaA());
		d.setQtaPastimax(dto.getQtaPastimax());
		d.setImpPastimax(dto.getImpPastimax());
		d.setQtaPernottimax(dto.getQtaPernottimax());
		d.setImpPernottimax(dto.getImpPernottimax());
		d.setFlgNumPastiBloccante(dto.isFlgNumPastiBloccante());
		d.setFlgNumNottiBloccante(dto.isFlgNumNottiBloccante());
		d.setFlgImpPastiBloccante(dto.isFlgImpPastiBloccante());
		d.setFlgImpNottiBloccante(dto.isFlgImpNottiBloccante());
		// Called last, so whatever it writes onto d wins over the countUpd copied above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * DAC-direction batch with no loadUserLogCache preload; slot i holds toDAC(dtos[i]).
	 */
	@Override
	public GpxDACMtfascextipo[] toDAC(GpxDTOMtfascextipo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtfascextipo[] tmp = new GpxDACMtfascextipo[dtos.length];
		int i = 0;
		for (GpxDTOMtfascextipo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same as the array form, collected into a list presized to dtos.size().
	 */
	@Override
	public List<GpxDACMtfascextipo> toDAC(List<GpxDTOMtfascextipo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtfascextipo> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtfascextipo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtfascextipo> toDACList(GpxDTOMtfascextipo[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtfascextipo> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtfascextipo item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * The array is sized from dtos.size(), and every slot is filled in list order.
	 */
	@Override
	public GpxDACMtfascextipo[] toDACArray(List<GpxDTOMtfascextipo> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtfascextipo[] tmp = new GpxDACMtfascextipo[dtos.size()];
		int i = 0;
		for (GpxDTOMtfascextipo item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Overwrites every mapped field of the given dac, including the messages and the type
	 * reference, and returns it. A null dto returns null and leaves dac unchanged, and a null dac
	 * with a non-null dto fails with NullPointerException.
	 */
	@Override
	public GpxDACMtfascextipo copyFieldsFromDtoToDac(GpxDTOMtfascextipo dto, GpxDACMtfascextipo dac) throws WebException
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
		dac.setMttipo(cdtMapper.resolve(dto.getMttipo(), GpxDACMttipo.class));
		dac.setCodTipofascia(dto.getCodTipofascia());
		dac.setDesFascia(dto.getDesFascia());
		dac.setDesFascia2(dto.getDesFascia2());
		dac.setDesFascia3(dto.getDesFascia3());
		dac.setQtaDa(dto.getQtaDa());
		dac.setQtaA(dto.getQtaA());
		dac.setQtaPastimax(dto.getQtaPastimax());
		dac.setImpPastimax(dto.getImpPastimax());
		dac.setQtaPernottimax(dto.getQtaPernottimax());
		dac.setImpPernottimax(dto.getImpPernottimax());
		dac.setFlgNumPastiBloccante(dto.isFlgNumPastiBloccante());
		dac.setFlgNumNottiBloccante(dto.isFlgNumNottiBloccante());
		dac.setFlgImpPastiBloccante(dto.isFlgImpPastiBloccante());
		dac.setFlgImpNottiBloccante(dto.isFlgImpNottiBloccante());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
