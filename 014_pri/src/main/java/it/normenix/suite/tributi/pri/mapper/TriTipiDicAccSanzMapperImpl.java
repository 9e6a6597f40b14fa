/*
 * Converts TriDACTipiDicAccSanz objects into TriDTOTipiDicAccSanz and back, for single objects,
 * arrays and lists. Each batch method passes every element to the single-object method of its
 * direction, so the field rules live in one place per direction. The DAC-to-DTO batches first hand
 * the still-empty result and the whole source to cdtMapper.loadUserLogCache and then convert. The
 * DTO-to-DAC batches have no such step. copyFieldsFromDtoToDac repeats the field copying of toDAC,
 * but writes onto an object the caller supplies instead of a new one.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOTipiDicAccSanz;
import it.saga.pubblici.tributi.TriDACTipiDicAcc;
import it.saga.pubblici.tributi.TriDACTipiDicAccSanz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACTipiDicAccSanz and TriDTOTipiDicAccSanz, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriTipiDicAccSanzMapperImpl extends TriTipiDicAccSanzMapper
{

	/**
	 * Obtained from MapStruct's factory when this mapper is built and shared by all methods. It
	 * serves the proxy check, the user-log fields, reference resolution and the batch cache call.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in each direction; no other member touches messages.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOTipiDicAccSanz toDTO(TriDACTipiDicAccSanz dac) throws WebException
	{
		// A null source gives null, so null elements of an array or list come out as null at the
		// same position.
		if (dac == null) {
			return null;
		}
		// The empty DTO is built before the proxy check because resolveProxy receives it as its
		// first argument.
		TriDTOTipiDicAccSanz triDTOTipiDicAccSanz = new TriDTOTipiDicAccSanz();
		TriDTOTipiDicAccSanz target = cdtMapper.resolveProxy(triDTOTipiDicAccSanz, dac);
		// When resolveProxy returns non-null, that object is returned as is and none of the field
		// copies below run. The fresh DTO is then dropped.
		if (target != null) {
			return target;
		}
		triDTOTipiDicAccSanz.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOTipiDicAccSanz.setCRUD(dac.getCRUD());
		triDTOTipiDicAccSanz.setPkid(dac.getPkid());
		triDTOTipiDicAccSanz.setDataIns(dac.getDataIns());
		// The creating and updating users go through the instance method toCdtDTOUserLog, while
		// the type reference further down uses the static toCdtDTOPkLite.
		triDTOTipiDicAccSanz.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOTipiDicAccSanz.setDataUpd(dac.getDataUpd());
		triDTOTipiDicAccSanz.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOTipiDicAccSanz.setCountUpd(dac.getCountUpd());
		triDTOTipiDicAccSanz.setAnno(dac.getAnno());
		triDTOTipiDicAccSanz.setPerc(dac.getPerc());
		triDTOTipiDicAccSanz.setImpMin(dac.getImpMin());
		// Both the raw idTipoDicAcc and the linked type object are carried: the id as a plain
		// value here, the object as a PkLite form further down.
		triDTOTipiDicAccSanz.setIdTipoDicAcc(dac.getIdTipoDicAcc());
		triDTOTipiDicAccSanz.setFlgRiducibile(dac.getFlgRiducibile());
		triDTOTipiDicAccSanz.setPercRiduzione(dac.getPercRiduzione());
		triDTOTipiDicAccSanz.setImpMinRid(dac.getImpMinRid());
		triDTOTipiDicAccSanz.setTipoDicAcc(CdtMapper.toCdtDTOPkLite(dac.getTipoDicAcc()));
		// Called only after every setter has run, so it receives the fully filled DTO together
		// with its source.
		CdtMapper.resolveToString(triDTOTipiDicAccSanz, dac);
		return triDTOTipiDicAccSanz;
	}

	@Override
	public TriDTOTipiDicAccSanz[] toDTO(TriDACTipiDicAccSanz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The result has the source's length. For example, a source of three with a null in the
		// middle yields dto, null, dto.
		TriDTOTipiDicAccSanz[] tmp = new TriDTOTipiDicAccSanz[dacs.length];
		// Runs once, before any element is converted, so whatever it prepares from the whole batch
		// is in place for each toDTO(item) call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i advances with each element, so every result lands at its source's index.
		int i = 0;
		for (TriDACTipiDicAccSanz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOTipiDicAccSanz> toDTO(List<TriDACTipiDicAccSanz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity is preset to the source size; an empty source gives an empty list, not null.
		List<TriDTOTipiDicAccSanz> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACTipiDicAccSanz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOTipiDicAccSanz> toDTOList(TriDACTipiDicAccSanz[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOTipiDicAccSanz> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACTipiDicAccSanz item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOTipiDicAccSanz[] toDTOArray(List<TriDACTipiDicAccSanz> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOTipiDicAccSanz[] tmp = new TriDTOTipiDicAccSanz[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACTipiDicAccSanz item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACTipiDicAccSanz toDAC(TriDTOTipiDicAccSanz dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Only the fields set below are written; any other field of the new DAC keeps whatever its
		// constructor gives it.
		TriDACTipiDicAccSanz d = new TriDACTipiDicAccSanz();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// User entries are resolved back into Long values, the reverse of toCdtDTOUserLog in
		// toDTO.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setAnno(dto.getAnno());
		d.setPerc(dto.getPerc());
		d.setImpMin(dto.getImpMin());
		d.setIdTipoDicAcc(dto.getIdTipoDicAcc());
		d.setFlgRiducibile(dto.getFlgRiducibile());
		d.setPercRiduzione(dto.getPercRiduzione());
		d.setImpMinRid(dto.getImpMinRid());
		// The PkLite reference is resolved into a TriDACTipiDicAcc, independently of the
		// idTipoDicAcc copied above.
		d.setTipoDicAcc(cdtMapper.resolve(dto.getTipoDicAcc(), TriDACTipiDicAcc.class));
		// Runs after countUpd has been copied, so any value it writes there replaces the plain
		// copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACTipiDicAccSanz[] toDAC(TriDTOTipiDicAccSanz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No cache call precedes this loop; each element is converted by toDAC on its own.
		TriDACTipiDicAccSanz[] tmp = new TriDACTipiDicAccSanz[dtos.length];
		int i = 0;
		for (TriDTOTipiDicAccSanz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACTipiDicAccSanz> toDAC(List<TriDTOTipiDicAccSanz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACTipiDicAccSanz> list = new ArrayList<>(dtos.size());
		for (TriDTOTipiDicAccSanz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACTipiDicAccSanz> toDACList(TriDTOTipiDicAccSanz[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACTipiDicAccSanz> list = new ArrayList<>(dtos.length);
		for (TriDTOTipiDicAccSanz item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACTipiDicAccSanz[] toDACArray(List<TriDTOTipiDicAccSanz> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACTipiDicAccSanz[] tmp = new TriDACTipiDicAccSanz[dtos.size()];
		int i = 0;
		for (TriDTOTipiDicAccSanz item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACTipiDicAccSanz copyFieldsFromDtoToDac(TriDTOTipiDicAccSanz dto, TriDACTipiDicAccSanz dac) throws WebException
	{
		// With a null DTO, the caller's dac is left untouched and null is returned instead of it.
		if (dto == null) {
			return null;
		}
		// Each field below overwrites the caller's dac, null values from the DTO included, and
		// that same dac is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setAnno(dto.getAnno());
		dac.setPerc(dto.getPerc());
		dac.setImpMin(dto.getImpMin());
		dac.setIdTipoDicAcc(dto.getIdTipoDicAcc());
		dac.setFlgRiducibile(dto.getFlgRiducibile());
		dac.setPercRiduzione(dto.getPercRiduzione());
		dac.setImpMinRid(dto.getImpMinRid());
		dac.setTipoDicAcc(cdtMapper.resolve(dto.getTipoDicAcc(), TriDACTipiDicAcc.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
