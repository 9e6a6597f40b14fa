/*
 * Converts GpxDACCacurqual records into GpxDTOCacurqual objects and back, one at a time, as arrays
 * and as lists, and copies a DTO's fields onto an existing DAC. Every batch method sizes its
 * result from the input and hands each element to the single-object method, so order is kept and a
 * null element leaves a null slot. The nested cadip crosses in full in both directions through
 * GpxCadipMapper, which Mappers.getMapper resolves to GpxCadipMapperImpl. User-log fields go
 * through CdtMapper and messages through MsgMessagesMapper.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCacurqual;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCacurqual and GpxDTOCacurqual, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCacurqualMapperImpl extends GpxCacurqualMapper
{

	/**
	 * Fetched once per mapper instance; it supplies the proxy check, the user-log conversions and
	 * the resolve calls below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Maps the nested cadip, so a Cacurqual DTO carries a complete GpxDTOCadip with its own
	 * fields, not just a key.
	 */
	private final GpxCadipMapper gpxCadipMapper = Mappers.getMapper(GpxCadipMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCacurqual toDTO(GpxDACCacurqual dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCacurqual gpxDTOCacurqual = new GpxDTOCacurqual();
		// The check runs on the still empty DTO before any field is copied. When resolveProxy
		// returns an object, that object is the result, and the fresh DTO and every mapping below
		// are skipped.
		GpxDTOCacurqual target = cdtMapper.resolveProxy(gpxDTOCacurqual, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCacurqual.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCacurqual.setCRUD(dac.getCRUD());
		gpxDTOCacurqual.setPkid(dac.getPkid());
		gpxDTOCacurqual.setDataIns(dac.getDataIns());
		// The inserting user becomes a user-log object here, and the updating user does the same
		// two lines down; toDAC turns both back with resolve and Long.class.
		gpxDTOCacurqual.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCacurqual.setDataUpd(dac.getDataUpd());
		gpxDTOCacurqual.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCacurqual.setCountUpd(dac.getCountUpd());
		gpxDTOCacurqual.setCodQual(dac.getCodQual());
		gpxDTOCacurqual.setDataInizio(dac.getDataInizio());
		gpxDTOCacurqual.setDataFine(dac.getDataFine());
		gpxDTOCacurqual.setCodCol1E(dac.getCodCol1E());
		gpxDTOCacurqual.setQtaMensilita(dac.getQtaMensilita());
		gpxDTOCacurqual.setCodProgressAP(dac.getCodProgressAP());
		gpxDTOCacurqual.setDataAutorizz(dac.getDataAutorizz());
		gpxDTOCacurqual.setDataFineElab(dac.getDataFineElab());
		// The whole cadip goes through GpxCadipMapperImpl.toDTO, which runs its own proxy check
		// and returns null for a null cadip.
		gpxDTOCacurqual.setCadip(gpxCadipMapper.toDTO(dac.getCadip()));
		// Runs after every setter, so it sees the DTO fully filled from the DAC.
		CdtMapper.resolveToString(gpxDTOCacurqual, dac);
		return gpxDTOCacurqual;
	}

	@Override
	public GpxDTOCacurqual[] toDTO(GpxDACCacurqual[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCacurqual[] tmp = new GpxDTOCacurqual[dacs.length];
		// Called once per batch with the empty result array and all the source records, before any
		// element is converted. The DTO-to-DAC batch methods make no such call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i follows the source position, so a three-element input with a null in the middle yields
		// an array of length 3: [dto, null, dto].
		int i = 0;
		for (GpxDACCacurqual item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCacurqual> toDTO(List<GpxDACCacurqual> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCacurqual> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCacurqual item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCacurqual> toDTOList(GpxDACCacurqual[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCacurqual> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCacurqual item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCacurqual[] toDTOArray(List<GpxDACCacurqual> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCacurqual[] tmp = new GpxDTOCacurqual[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCacurqual item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCacurqual toDAC(GpxDTOCacurqual dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is built on every call, because this direction has no proxy check.
		GpxDACCacurqual d = new GpxDACCacurqual();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The user-log DTOs go back to plain Long ids through resolve.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodQual(dto.getCodQual());
		d.setDataInizio(dto.getDataInizio());
		d.setDataFine(dto.getDataFine());
		d.setCodCol1E(dto.getCodCol1E());
		d.setQtaMensilita(dto.getQtaMensilita());
		d.setCodProgressAP(dto.getCodProgressAP());
		d.setDataAutorizz(dto.getDataAutorizz());
		d.setDataFineElab(dto.getDataFineElab());
		d.setCadip(gpxCadipMapper.toDAC(dto.getCadip()));
		// Runs last, after countUpd has been copied directly, so no copy above overwrites whatever
		// it sets.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCacurqual[] toDAC(GpxDTOCacurqual[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCacurqual[] tmp = new GpxDACCacurqual[dtos.length];
		int i = 0;
		for (GpxDTOCacurqual item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCacurqual> toDAC(List<GpxDTOCacurqual> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCacurqual> list = new ArrayList<>(dtos.size());
		for (GpxDTOCacurqual item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCacurqual> toDACList(GpxDTOCacurqual[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCacurqual> list = new ArrayList<>(dtos.length);
		for (GpxDTOCacurqual item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCacurqual[] toDACArray(List<GpxDTOCacurqual> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCacurqual[] tmp = new GpxDACCacurqual[dtos.size()];
		int i = 0;
		for (GpxDTOCacurqual item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCacurqual copyFieldsFromDtoToDac(GpxDTOCacurqual dto, GpxDACCacurqual dac) throws WebException
	{
		// A null dto returns null and leaves dac unchanged. A non-null dto with a null dac throws
		// NullPointerException at the first setter.
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		// Every field is overwritten, including the key, the CRUD state and the audit data, so dac
		// ends up matching dto field by field.
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodQual(dto.getCodQual());
		dac.setDataInizio(dto.getDataInizio());
		dac.setDataFine(dto.getDataFine());
		dac.setCodCol1E(dto.getCodCol1E());
		dac.setQtaMensilita(dto.getQtaMensilita());
		dac.setCodProgressAP(dto.getCodProgressAP());
		dac.setDataAutorizz(dto.getDataAutorizz());
		dac.setDataFineElab(dto.getDataFineElab());
		// The nested cadip is replaced by a new object from GpxCadipMapperImpl.toDAC, not merged
		// into the cadip that dac already holds.
		dac.setCadip(gpxCadipMapper.toDAC(dto.getCadip()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
