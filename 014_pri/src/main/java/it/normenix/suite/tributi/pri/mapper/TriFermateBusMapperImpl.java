/*
 * Maps bus stops between TriDACFermateBus and TriDTOFermateBus in both directions, for single
 * objects, arrays and lists. Linked records are handled in two ways. The bus line and the access
 * point become CdtDTOPkLite keys on the DTO and are resolved back to TriDACLineeBus and
 * TerDACAccessi objects on the way in. The timetable list lstOrari is converted in full by
 * TriOrariFermateBusMapper. The collection methods pass each element to the single-object method,
 * and only the DAC-to-DTO collections prime CdtMapper with loadUserLogCache first.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOFermateBus;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.tributi.TriDACFermateBus;
import it.saga.pubblici.tributi.TriDACLineeBus;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACFermateBus and TriDTOFermateBus, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriFermateBusMapperImpl extends TriFermateBusMapper
{

	/**
	 * Used through its instance methods (resolveProxy, resolve, toCdtDTOUserLog, loadUserLogCache)
	 * and also through static ones such as toCdtDTOPkLite and resolveToString.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Nested mapper for the timetable. Its list overloads are called, so lstOrari is converted
	 * entry by entry rather than reduced to keys.
	 */
	private final TriOrariFermateBusMapper triOrariFermateBusMapper = Mappers.getMapper(TriOrariFermateBusMapper.class);

	@Override
	public TriDTOFermateBus toDTO(TriDACFermateBus dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOFermateBus triDTOFermateBus = new TriDTOFermateBus();
		// If resolveProxy returns a non-null object, that object is returned as it is. No field is
		// copied, and on that path lstOrari is not converted either.
		TriDTOFermateBus target = cdtMapper.resolveProxy(triDTOFermateBus, dac);
		if (target != null) {
			return target;
		}
		triDTOFermateBus.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOFermateBus.setCRUD(dac.getCRUD());
		triDTOFermateBus.setPkid(dac.getPkid());
		triDTOFermateBus.setDataIns(dac.getDataIns());
		// User ids go from Long on the DAC to CdtDTOUserLog on the DTO, and toDAC reverses this.
		triDTOFermateBus.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOFermateBus.setDataUpd(dac.getDataUpd());
		triDTOFermateBus.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOFermateBus.setCountUpd(dac.getCountUpd());
		// dataFin and dataIni are copied unchanged. No order between them is checked here.
		triDTOFermateBus.setDataFin(dac.getDataFin());
		triDTOFermateBus.setDataIni(dac.getDataIni());
		triDTOFermateBus.setDes(dac.getDes());
		triDTOFermateBus.setCodice(dac.getCodice());
		triDTOFermateBus.setCod(dac.getCod());
		// The line and the access point become CdtDTOPkLite key objects through a static CdtMapper
		// call, so the DTO holds keys and not the full linked records.
		triDTOFermateBus.setLineaBus(CdtMapper.toCdtDTOPkLite(dac.getLineaBus()));
		triDTOFermateBus.setAccesso(CdtMapper.toCdtDTOPkLite(dac.getAccesso()));
		// The whole timetable list goes through the nested mapper, and its result, not the DAC's
		// own list, is stored on the DTO.
		triDTOFermateBus.setLstOrari(triOrariFermateBusMapper.toDTO(dac.getLstOrari()));
		// Runs after all fields, including the converted timetable, have been set.
		CdtMapper.resolveToString(triDTOFermateBus, dac);
		return triDTOFermateBus;
	}

	@Override
	public TriDTOFermateBus[] toDTO(TriDACFermateBus[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOFermateBus[] tmp = new TriDTOFermateBus[dacs.length];
		// Called once for the batch, before any element is converted, with the empty result array
		// and the sources.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i keeps each converted stop in its input position. For example, input [a, null] gives
		// [dto(a), null].
		int i = 0;
		for (TriDACFermateBus item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOFermateBus> toDTO(List<TriDACFermateBus> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOFermateBus> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACFermateBus item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOFermateBus> toDTOList(TriDACFermateBus[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOFermateBus> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACFermateBus item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOFermateBus[] toDTOArray(List<TriDACFermateBus> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOFermateBus[] tmp = new TriDTOFermateBus[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACFermateBus item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACFermateBus toDAC(TriDTOFermateBus dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC. Any field that is not mapped below keeps its constructor value.
		TriDACFermateBus d = new TriDACFermateBus();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Resolves each CdtDTOUserLog back to the Long id that the DAC stores.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDataFin(dto.getDataFin());
		d.setDataIni(dto.getDataIni());
		d.setDes(dto.getDes());
		d.setCodice(dto.getCodice());
		d.setCod(dto.getCod());
		// The reverse of the toCdtDTOPkLite calls in toDTO: cdtMapper.resolve turns each
		// CdtDTOPkLite key into a TriDACLineeBus or TerDACAccessi object of the requested class.
		d.setLineaBus(cdtMapper.resolve(dto.getLineaBus(), TriDACLineeBus.class));
		d.setAccesso(cdtMapper.resolve(dto.getAccesso(), TerDACAccessi.class));
		// The timetable list is converted back entry by entry by the nested mapper.
		d.setLstOrari(triOrariFermateBusMapper.toDAC(dto.getLstOrari()));
		// Last step, after countUpd has been copied, so nothing above overrides what it sets.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACFermateBus[] toDAC(TriDTOFermateBus[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DTO-to-DAC direction skips loadUserLogCache and sends each element to toDAC.
		TriDACFermateBus[] tmp = new TriDACFermateBus[dtos.length];
		int i = 0;
		for (TriDTOFermateBus item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACFermateBus> toDAC(List<TriDTOFermateBus> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACFermateBus> list = new ArrayList<>(dtos.size());
		for (TriDTOFermateBus item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACFermateBus> toDACList(TriDTOFermateBus[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACFermateBus> list = new ArrayList<>(dtos.length);
		for (TriDTOFermateBus item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACFermateBus[] toDACArray(List<TriDTOFermateBus> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACFermateBus[] tmp = new TriDACFermateBus[dtos.size()];
		int i = 0;
		for (TriDTOFermateBus item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACFermateBus copyFieldsFromDtoToDac(TriDTOFermateBus dto, TriDACFermateBus dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was. With a non-null dto, dac must not be
		// null, because the next line dereferences it.
		if (dto == null) {
			return null;
		}
		// Overwrites the mapped fields of the given dac. Its line and access point are set to
		// newly resolved objects, and its timetable is set to the list newly converted from the
		// DTO.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDataFin(dto.getDataFin());
		dac.setDataIni(dto.getDataIni());
		dac.setDes(dto.getDes());
		dac.setCodice(dto.getCodice());
		dac.setCod(dto.getCod());
		dac.setLineaBus(cdtMapper.resolve(dto.getLineaBus(), TriDACLineeBus.class));
		dac.setAccesso(cdtMapper.resolve(dto.getAccesso(), TerDACAccessi.class));
		dac.setLstOrari(triOrariFermateBusMapper.toDAC(dto.getLstOrari()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
