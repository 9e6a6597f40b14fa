/*
 * Converts debt records between the data-access form GpxDACDebito and the transport form
 * GpxDTODebito, in both directions, for single objects, arrays and lists. Every collection method
 * walks its input in order and hands each element to the single-object toDTO or toDAC, so the
 * rules for one record live in one place. The two helpers held in fields are shared by all
 * methods: cdtMapper handles the audit users, the person link and the extra steps around a
 * conversion, while msgMessagesMapper carries the attached messages. copyFieldsFromDtoToDac writes
 * the same fields as toDAC, but into a DAC the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTODebito;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACPersona;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACDebito and GpxDTODebito, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxDebitoMapperImpl extends GpxDebitoMapper
{

	/**
	 * Both helpers come from MapStruct's Mappers factory when the instance is built, so the class
	 * works without dependency injection. Every conversion below uses them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTODebito toDTO(GpxDACDebito dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		// The empty DTO is created before the proxy check because resolveProxy takes it as an
		// argument, together with the source.
		GpxDTODebito gpxDTODebito = new GpxDTODebito();
		GpxDTODebito target = cdtMapper.resolveProxy(gpxDTODebito, dac);
		// When resolveProxy returns an object, that object is the result as it is: none of the
		// field copies below run, and the fresh DTO is dropped.
		if (target != null) {
			return target;
		}
		gpxDTODebito.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTODebito.setCRUD(dac.getCRUD());
		gpxDTODebito.setPkid(dac.getPkid());
		gpxDTODebito.setDataIns(dac.getDataIns());
		// Audit users go out as CdtDTOUserLog objects built from the DAC's ids. toDAC turns them
		// back by resolving each one to a Long.
		gpxDTODebito.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTODebito.setDataUpd(dac.getDataUpd());
		gpxDTODebito.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTODebito.setCountUpd(dac.getCountUpd());
		// The person link is reduced to a CdtDTOPkLite by a static call. toDAC rebuilds a
		// GpxDACPersona from it through cdtMapper.resolve.
		gpxDTODebito.setPersona(CdtMapper.toCdtDTOPkLite(dac.getPersona()));
		gpxDTODebito.setCodTipocalcolo(dac.getCodTipocalcolo());
		gpxDTODebito.setImpDebito(dac.getImpDebito());
		gpxDTODebito.setImpNettorata(dac.getImpNettorata());
		gpxDTODebito.setQtaMmperiod(dac.getQtaMmperiod());
		gpxDTODebito.setDtaInaddebito(dac.getDtaInaddebito());
		gpxDTODebito.setDtaFinaddebito(dac.getDtaFinaddebito());
		gpxDTODebito.setFlgSospeso(dac.getFlgSospeso());
		gpxDTODebito.setImpConsvoci(dac.getImpConsvoci());
		gpxDTODebito.setDtaConsvoci(dac.getDtaConsvoci());
		gpxDTODebito.setQtaRateconsvoci(dac.getQtaRateconsvoci());
		// This call runs last, after every field has been copied, so it is given the complete DTO
		// and its source.
		CdtMapper.resolveToString(gpxDTODebito, dac);
		return gpxDTODebito;
	}

	@Override
	public GpxDTODebito[] toDTO(GpxDACDebito[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODebito[] tmp = new GpxDTODebito[dacs.length];
		// This is called once, with the target array still all null and with the whole source
		// array, before any element is converted. It therefore comes ahead of every
		// toCdtDTOUserLog call made inside toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Each element lands at the same index. A null element gives a null slot, so [a, null, b]
		// becomes [A, null, B] of length 3, and an empty input gives an empty array, not null.
		for (GpxDACDebito item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTODebito> toDTO(List<GpxDACDebito> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODebito> list = new ArrayList<>(dacs.size());
		// As in the array variant, the cache call gets the still-empty list before the loop
		// starts, and only then are elements added.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDebito item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTODebito> toDTOList(GpxDACDebito[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTODebito> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACDebito item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTODebito[] toDTOArray(List<GpxDACDebito> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTODebito[] tmp = new GpxDTODebito[dacs.size()];
		// The target array is sized from the list first, so index i always fits: a list of 4 gives
		// slots 0 to 3.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACDebito item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDebito toDAC(GpxDTODebito dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// toDAC always builds a new DAC. There is no proxy check here, unlike toDTO.
		GpxDACDebito d = new GpxDACDebito();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		d.setCodTipocalcolo(dto.getCodTipocalcolo());
		d.setImpDebito(dto.getImpDebito());
		d.setImpNettorata(dto.getImpNettorata());
		d.setQtaMmperiod(dto.getQtaMmperiod());
		d.setDtaInaddebito(dto.getDtaInaddebito());
		d.setDtaFinaddebito(dto.getDtaFinaddebito());
		d.setFlgSospeso(dto.getFlgSospeso());
		d.setImpConsvoci(dto.getImpConsvoci());
		d.setDtaConsvoci(dto.getDtaConsvoci());
		d.setQtaRateconsvoci(dto.getQtaRateconsvoci());
		// This runs after every field, countUpd included, has been copied, so it is given the DTO
		// and the fully written DAC, and nothing it writes is overwritten afterwards.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACDebito[] toDAC(GpxDTODebito[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache is preloaded on this side. Elements are converted one by one, and a null
		// element gives a null slot.
		GpxDACDebito[] tmp = new GpxDACDebito[dtos.length];
		int i = 0;
		for (GpxDTODebito item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACDebito> toDAC(List<GpxDTODebito> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDebito> list = new ArrayList<>(dtos.size());
		for (GpxDTODebito item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACDebito> toDACList(GpxDTODebito[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACDebito> list = new ArrayList<>(dtos.length);
		for (GpxDTODebito item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACDebito[] toDACArray(List<GpxDTODebito> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACDebito[] tmp = new GpxDACDebito[dtos.size()];
		int i = 0;
		for (GpxDTODebito item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACDebito copyFieldsFromDtoToDac(GpxDTODebito dto, GpxDACDebito dac) throws WebException
	{
		// When dto is non-null, dac must be non-null too, or the first setter throws a
		// NullPointerException. Every field that toDAC writes is overwritten here, messages
		// included, so earlier values on dac do not survive.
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
		dac.setPersona(cdtMapper.resolve(dto.getPersona(), GpxDACPersona.class));
		dac.setCodTipocalcolo(dto.getCodTipocalcolo());
		dac.setImpDebito(dto.getImpDebito());
		dac.setImpNettorata(dto.getImpNettorata());
		dac.setQtaMmperiod(dto.getQtaMmperiod());
		dac.setDtaInaddebito(dto.getDtaInaddebito());
		dac.setDtaFinaddebito(dto.getDtaFinaddebito());
		dac.setFlgSospeso(dto.getFlgSospeso());
		dac.setImpConsvoci(dto.getImpConsvoci());
		dac.setDtaConsvoci(dto.getDtaConsvoci());
		dac.setQtaRateconsvoci(dto.getQtaRateconsvoci());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
