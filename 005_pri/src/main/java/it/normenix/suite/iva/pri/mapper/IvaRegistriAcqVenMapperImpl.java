/*
 * Converts purchase and sales register rows between IvaDACRegistriAcqVen and IvaDTORegistriAcqVen,
 * singly or in arrays and lists. Each row holds two references, its sectional register and its VAT
 * rate. Both become PkLite keys in the DTO and are resolved back to IvaDACRegistriSezionali and
 * IvaDACIva when writing to the DAC. The three amounts and the type and sequence fields are copied
 * unchanged, and nothing here derives one amount from another. The batch methods only delegate to
 * toDTO or toDAC, and the DTO-side ones first call loadUserLogCache on the empty target.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTORegistriAcqVen;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.iva.IvaDACRegistriAcqVen;
import it.saga.pubblici.iva.IvaDACRegistriSezionali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACRegistriAcqVen and IvaDTORegistriAcqVen; the document's data are filled by the connector.
 */
public class IvaRegistriAcqVenMapperImpl
	extends
		IvaRegistriAcqVenMapper {

	/**
	 * Both helpers come from MapStruct's Mappers factory when the instance is created and are
	 * reused for every row it converts.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public IvaDTORegistriAcqVen toDTO(
		IvaDACRegistriAcqVen dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTORegistriAcqVen ivaDTORegistriAcqVen = new IvaDTORegistriAcqVen();

		// When this returns an object, that object is the result and none of the field copies
		// below run, including the two references.
		IvaDTORegistriAcqVen target = cdtMapper.resolveProxy(ivaDTORegistriAcqVen, dac);
		if(target != null) {
			return target;
		}

		ivaDTORegistriAcqVen.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		ivaDTORegistriAcqVen.setCRUD( dac.getCRUD() );
		ivaDTORegistriAcqVen.setPkid( dac.getPkid() );
		ivaDTORegistriAcqVen.setDataIns( dac.getDataIns() );
		ivaDTORegistriAcqVen.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		ivaDTORegistriAcqVen.setDataUpd( dac.getDataUpd() );
		ivaDTORegistriAcqVen.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		ivaDTORegistriAcqVen.setCountUpd( dac.getCountUpd() );
		// Only a lightweight reference to the sectional register is stored, so the DTO does not
		// carry that register's own fields.
		ivaDTORegistriAcqVen.setRegistroSezionale( CdtMapper.toCdtDTOPkLite( dac.getRegistroSezionale() ) );
		ivaDTORegistriAcqVen.setTipoRegistro( dac.getTipoRegistro() );
		ivaDTORegistriAcqVen.setNumProgressivo( dac.getNumProgressivo() );
		// Same treatment for the VAT rate: a PkLite reference rather than an IvaDTOIva, so
		// IvaIvaMapperImpl is not involved.
		ivaDTORegistriAcqVen.setIva( CdtMapper.toCdtDTOPkLite( dac.getIva() ) );
		// Amounts pass through as they are, so the DTO shows exactly what the DAC holds.
		ivaDTORegistriAcqVen.setImponibile( dac.getImponibile() );
		ivaDTORegistriAcqVen.setImposta( dac.getImposta() );
		ivaDTORegistriAcqVen.setImpIndetr( dac.getImpIndetr() );

		// Kept after every setter so that it sees the references and amounts already set.
		CdtMapper.resolveToString(ivaDTORegistriAcqVen, dac);
		return ivaDTORegistriAcqVen;
	}

	@Override
	public IvaDTORegistriAcqVen[] toDTO(
		IvaDACRegistriAcqVen[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriAcqVen[] tmp = new IvaDTORegistriAcqVen[dacs.length];
		// Runs on the whole source before the loop. Example: a source of 4 rows yields an array of
		// 4, each slot filled by toDTO of the row at the same index.
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistriAcqVen item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDTORegistriAcqVen> toDTO(
		List<IvaDACRegistriAcqVen> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistriAcqVen> list = new ArrayList<>(dacs.size());
		// Same order for lists. An empty source list gives an empty result, and a null one gives
		// null.
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistriAcqVen item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTORegistriAcqVen> toDTOList(
		IvaDACRegistriAcqVen[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTORegistriAcqVen> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACRegistriAcqVen item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTORegistriAcqVen[] toDTOArray(
		List<IvaDACRegistriAcqVen> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTORegistriAcqVen[] tmp = new IvaDTORegistriAcqVen[dacs.size()];
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACRegistriAcqVen item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistriAcqVen toDAC(
		IvaDTORegistriAcqVen dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		// The DAC to fill is whatever cdtMapper.lookup returns for this DTO;
		// copyFieldsFromDtoToDac then overwrites its fields and returns the same object.
		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACRegistriAcqVen.class));
	}

	@Override
	public IvaDACRegistriAcqVen[] toDAC(
		IvaDTORegistriAcqVen[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		// Converting toward DACs skips the user-log preload; each element goes through toDAC, so a
		// null element stays null.
		IvaDACRegistriAcqVen[] tmp = new IvaDACRegistriAcqVen[dtos.length];
		int i = 0;
		for(IvaDTORegistriAcqVen item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACRegistriAcqVen> toDAC(
		List<IvaDTORegistriAcqVen> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistriAcqVen> list = new ArrayList<>(dtos.size());
		for(IvaDTORegistriAcqVen item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACRegistriAcqVen> toDACList(
		IvaDTORegistriAcqVen[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACRegistriAcqVen> list = new ArrayList<>(dtos.length);
		for(IvaDTORegistriAcqVen item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACRegistriAcqVen[] toDACArray(
		List<IvaDTORegistriAcqVen> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACRegistriAcqVen[] tmp = new IvaDACRegistriAcqVen[dtos.size()];
		int i = 0;
		for(IvaDTORegistriAcqVen item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACRegistriAcqVen copyFieldsFromDtoToDac(
		IvaDTORegistriAcqVen dto,
		IvaDACRegistriAcqVen dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		// Runs first, before any field of dac is overwritten.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		// The register reference from the DTO is turned back into an IvaDACRegistriSezionali by
		// cdtMapper.resolve.
		dac.setRegistroSezionale( cdtMapper.resolve( dto.getRegistroSezionale(), IvaDACRegistriSezionali.class ) );
		dac.setTipoRegistro( dto.getTipoRegistro() );
		dac.setNumProgressivo( dto.getNumProgressivo() );
		// Likewise, the VAT reference becomes an IvaDACIva; the amounts below are written without
		// consulting it.
		dac.setIva( cdtMapper.resolve( dto.getIva(), IvaDACIva.class ) );
		dac.setImponibile( dto.getImponibile() );
		dac.setImposta( dto.getImposta() );
		dac.setImpIndetr( dto.getImpIndetr() );
		// Runs after countUpd has been copied, so whatever it sets on the counter is final.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
