/*
 * Converts Uniemens records between the data-access object and the DTO in both directions, for
 * single objects, arrays and lists. The array and list methods allocate a result of the input's
 * size and fill it element by element through the single-object toDTO or toDAC. The DTO-bound
 * collection methods also call loadUserLogCache once with the whole input before that loop. Every
 * method returns null for a null argument, so a null element in a collection becomes a null entry
 * in the result. Both directions share the two delegate mappers held as fields: one for common
 * types and user-log data, one for message containers.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOUniemens;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACUniemens;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Default implementation of {@link GpxUniemensMapper}
 *
 */
public class GpxUniemensMapperImpl extends GpxUniemensMapper {

	//<editor-fold defaultstate="collapsed" desc="Property mapper delegates">
	private final  CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	private final  MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	//</editor-fold>

	//<editor-fold defaultstate="collapsed" desc="Mapping methods ">
	@Override
	public GpxDTOUniemens toDTO(GpxDACUniemens dac) throws WebException {
		// A null record maps to null, which also leaves null slots when the collection overloads
		// meet null elements.
		if ( dac == null ) {
			return null;
		}
		GpxDTOUniemens gpxDTOUniemens = new GpxDTOUniemens();
		// When resolveProxy returns an object, that object is returned as is and none of the field
		// copies below run; only when it returns null is the fresh DTO filled in.
		GpxDTOUniemens target = cdtMapper.resolveProxy(gpxDTOUniemens, dac);
		if (target != null) {
			return target;
		}
		gpxDTOUniemens.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOUniemens.setCRUD(dac.getCRUD());
		gpxDTOUniemens.setPkid(dac.getPkid());
		gpxDTOUniemens.setDataIns(dac.getDataIns());
		// The insert and update user ids are turned into user-log DTOs here; toDAC turns them back
		// into Long values through resolve.
		gpxDTOUniemens.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOUniemens.setDataUpd(dac.getDataUpd());
		gpxDTOUniemens.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
			gpxDTOUniemens.setCountUpd(dac.getCountUpd());
			gpxDTOUniemens.setQtaAnno(dac.getQtaAnno());
			gpxDTOUniemens.setQtaMese(dac.getQtaMese());
			gpxDTOUniemens.setCodStato(dac.getCodStato());
			// The related enteaz record is reduced to a lightweight primary-key DTO rather than
			// mapped in full.
			gpxDTOUniemens.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
				// Runs after every field is set, so it works on the fully populated DTO.
				CdtMapper.resolveToString(gpxDTOUniemens, dac);
		return gpxDTOUniemens;
	}

	@Override
	public GpxDTOUniemens[] toDTO(GpxDACUniemens[] dac) throws WebException {
		if ( dac == null ) {
			return null;
		}
		// The result keeps the input's length and order, so index i of the output matches index i
		// of the input.
		GpxDTOUniemens[] gpxDTOUniemensTmp = new GpxDTOUniemens[dac.length];
		// Called once, before any element is converted, while every slot of the target array is
		// still null.
		cdtMapper.loadUserLogCache(gpxDTOUniemensTmp, dac);
		int i = 0;
		for (GpxDACUniemens gpxDACUniemens : dac) {
			gpxDTOUniemensTmp[i] = this.toDTO(gpxDACUniemens);
			i++;
		}

		return gpxDTOUniemensTmp;
	}

	@Override
	public List<GpxDTOUniemens> toDTO(List<GpxDACUniemens> dac) throws WebException {
		if ( dac == null ) {
			return null;
		}
		// At this point the list is still empty; it is filled by the loop below.
		List<GpxDTOUniemens> list = new ArrayList<>(dac.size());
		cdtMapper.loadUserLogCache(list, dac);
		for (GpxDACUniemens gpxDACUniemens : dac) {
			list.add(toDTO(gpxDACUniemens));
		}

		return list;
	}

	@Override
	public List<GpxDTOUniemens> toDTOList(GpxDACUniemens[] dac) throws WebException {
		if ( dac == null ) {
			return null;
		}
		// Same as the list overload, but the source is an array; the result list keeps the array's
		// order.
		List<GpxDTOUniemens> list = new ArrayList<>(dac.length);
		cdtMapper.loadUserLogCache(list, dac);
		for (GpxDACUniemens gpxDACUniemens : dac) {
			list.add(toDTO(gpxDACUniemens));
		}

		return list;
	}

	@Override
	public GpxDTOUniemens[] toDTOArray(List<GpxDACUniemens> dac) throws WebException {
		if ( dac == null ) {
			return null;
		}
		// Converts a list into an array of the same size; the index counter walks the list in
		// iteration order.
		GpxDTOUniemens[] gpxDTOUniemensTmp = new GpxDTOUniemens[dac.size()];
		cdtMapper.loadUserLogCache(gpxDTOUniemensTmp, dac);
		int i = 0;
		for (GpxDACUniemens gpxDACUniemens : dac) {
			gpxDTOUniemensTmp[i] = toDTO(gpxDACUniemens);
			i++;
		}

		return gpxDTOUniemensTmp;
	}

	@Override
	public GpxDACUniemens toDAC(GpxDTOUniemens dto) throws WebException {
		if ( dto == null ) {
			return null;
		}
		// The target DAC comes from lookup on the DTO instead of being created here, and is then
		// overwritten field by field.
		GpxDACUniemens gpxDACUniemens = (GpxDACUniemens )cdtMapper.lookup(dto, GpxDACUniemens.class );
			// Runs before the field copies, so the values set below come after whatever this call
			// writes into the DAC.
			cdtMapper.resolveFakeProxy(dto, gpxDACUniemens);
		gpxDACUniemens.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		gpxDACUniemens.setPkid(dto.getPkid());
		gpxDACUniemens.setCRUD(dto.getCRUD());
		gpxDACUniemens.setDataIns(dto.getDataIns());
		gpxDACUniemens.setDataUpd(dto.getDataUpd());
		gpxDACUniemens.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		gpxDACUniemens.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
	gpxDACUniemens.setCountUpd(dto.getCountUpd());
	// The enteaz reference is resolved back into a data-access entity of the given class from its
	// DTO form.
	gpxDACUniemens.setEnteaz((GpxDACEnteaz )cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
	gpxDACUniemens.setQtaAnno(dto.getQtaAnno());
	gpxDACUniemens.setQtaMese(dto.getQtaMese());
	gpxDACUniemens.setCodStato(dto.getCodStato());
			// Runs last, after countUpd was copied from the DTO above, so it sees the copied
			// value.
			CdtMapper.resolveCountUpd(dto, gpxDACUniemens);
		return gpxDACUniemens;
	}

	@Override
	public GpxDACUniemens[] toDAC(GpxDTOUniemens[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}
		// Unlike the DTO-bound collection methods, the DAC-bound ones make no loadUserLogCache
		// call before converting.
		GpxDACUniemens[] gpxDACUniemensTmp = new GpxDACUniemens[dtos.length];
		int i = 0;
		for (GpxDTOUniemens gpxDTOUniemens : dtos) {
			gpxDACUniemensTmp[i] = this.toDAC(gpxDTOUniemens);
			i++;
		}

		return gpxDACUniemensTmp;
	}

	@Override
	public List<GpxDACUniemens> toDAC(List<GpxDTOUniemens> dto) throws WebException {
		if ( dto == null ) {
			return null;
		}
		List<GpxDACUniemens> list = new ArrayList<>(dto.size());
		for (GpxDTOUniemens gpxDTOUniemens : dto) {
			list.add( toDAC(gpxDTOUniemens ) );
		}

		return list;
	}

	@Override
	public List<GpxDACUniemens> toDACList(GpxDTOUniemens[] dto) throws WebException {
		if ( dto == null ) {
			return null;
		}
		List<GpxDACUniemens> list = new ArrayList<>(dto.length);
		for (GpxDTOUniemens gpxDTOUniemens : dto) {
			list.add(toDAC(gpxDTOUniemens));
		}

		return list;
	}

	@Override
	public GpxDACUniemens[] toDACArray(List<GpxDTOUniemens> dto) throws WebException {
		if ( dto == null ) {
			return null;
		}
		GpxDACUniemens[] gpxDACUniemensTmp = new GpxDACUniemens[dto.size()];
		int i = 0;
		for (GpxDTOUniemens gpxDTOUniemens : dto) {
			gpxDACUniemensTmp[i] = toDAC(gpxDTOUniemens);
			i++;
		}

		return gpxDACUniemensTmp;
	}

	@Override
	public GpxDACUniemens copyFieldsFromDtoToDac(GpxDTOUniemens dto, GpxDACUniemens dac) throws WebException {
		// Only the DTO is checked; the target DAC is written to directly, so callers must pass a
		// non-null one.
		if ( dto == null ) {
			return null;
		}

			cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
	dac.setCountUpd(dto.getCountUpd());
	dac.setEnteaz((GpxDACEnteaz )cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
	dac.setQtaAnno(dto.getQtaAnno());
	dac.setQtaMese(dto.getQtaMese());
	dac.setCodStato(dto.getCodStato());
			CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}
        //</editor-fold>
        
}
