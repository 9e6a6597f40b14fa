/*
 * Converts PagDACImport entities to and from PagDTOImportGrid, the form that carries import
 * outcome figures: numRecord and its imported, anomalous, discarded and OCR-discarded counts, plus
 * totaleImportato and totaleAnomalie. Among the references, only tipoFonteDati is mapped. note,
 * pathImmagini, tipoPag and bancaBeneficiario are not copied, so a DAC built here keeps whatever
 * lookup supplied for them. Batch methods delegate each element to the single-item conversions,
 * and the DTO-bound ones first give the whole batch to cdtMapper.loadUserLogCache.
 */
package it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportGrid;
import it.saga.pubblici.pagamenti.PagDACImport;
import it.saga.pubblici.pagamenti.PagDACTipoFonteDati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagImportGridMapperImpl extends PagImportGridMapper {
    /**
     * Obtained once per instance and shared by all methods for user logs, proxies, lookup and
     * reference resolution.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    /**
     * Used only for the messages container, in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    @Override
    public PagDTOImportGrid toDTO(PagDACImport dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PagDTOImportGrid pagDTOImportGrid = new PagDTOImportGrid();
        // A non-null resolveProxy result short-circuits the method: it is returned unchanged and
        // the new DTO below is never filled.
        PagDTOImportGrid target = cdtMapper.resolveProxy(pagDTOImportGrid, dac);
        if (target!=null){
          return target;
        }
        pagDTOImportGrid.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        pagDTOImportGrid.setCRUD( dac.getCRUD() );
        pagDTOImportGrid.setPkid( dac.getPkid() );
        // User ids are turned into user-log DTOs by the instance mapper.
        pagDTOImportGrid.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        pagDTOImportGrid.setDataUpd( dac.getDataUpd() );
        pagDTOImportGrid.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        pagDTOImportGrid.setCountUpd( dac.getCountUpd() );
        pagDTOImportGrid.setCod( dac.getCod() );
        pagDTOImportGrid.setTipo( dac.getTipo() );
        pagDTOImportGrid.setNomeFile( dac.getNomeFile() );
        // The only reference in the grid form, converted by the static helper.
        pagDTOImportGrid.setTipoFonteDati( CdtMapper.toCdtDTOPkLite( dac.getTipoFonteDati() ) );
        pagDTOImportGrid.setDataIns( dac.getDataIns() );
        // The outcome figures are copied unchanged, with no arithmetic or checks between them.
        pagDTOImportGrid.setNumRecord( dac.getNumRecord() );
        pagDTOImportGrid.setNumRecordImportati( dac.getNumRecordImportati() );
        pagDTOImportGrid.setNumRecordAnomali( dac.getNumRecordAnomali() );
        pagDTOImportGrid.setNumRecordScartati( dac.getNumRecordScartati() );
        pagDTOImportGrid.setTotaleImportato( dac.getTotaleImportato() );
        pagDTOImportGrid.setTotaleAnomalie( dac.getTotaleAnomalie() );
        pagDTOImportGrid.setNumRecordScartatiOcr( dac.getNumRecordScartatiOcr() );
        // Placed after every setter, including the late dataIns copy, so the hook sees all the
        // fields. The proxy path never reaches it.
        CdtMapper.resolveToString( pagDTOImportGrid , dac ); //generic hook
        return pagDTOImportGrid;
    }

    @Override
    public PagDTOImportGrid[] toDTO(PagDACImport[] dacArray) throws WebException {
        if (dacArray==null) {
            return null;
        }
        PagDTOImportGrid[] result = new PagDTOImportGrid[dacArray.length];
        // Runs once over the whole batch before the per-element loop, so every toDTO call below
        // comes after it.
        cdtMapper.loadUserLogCache(result, dacArray);
        // Keeps output indexes aligned with input indexes. For an input of length 2 whose first
        // element is null, result[0] is null and result[1] holds the converted second item.
        int i = 0;
        for (PagDACImport pagDACImport : dacArray) {
            result[i] = this.toDTO( pagDACImport );
            i += 1;
        }
        return result;
    }

    @Override
    public List<PagDTOImportGrid> toDTO(List<PagDACImport> dacList) throws WebException {
        if (dacList==null) {
            return null;
        }
        List<PagDTOImportGrid> list = new ArrayList<PagDTOImportGrid>(dacList.size());
        // Preloads for the list in the same order, then appends one entry per input, null entries
        // included.
        cdtMapper.loadUserLogCache(list, dacList);
        for (PagDACImport pagDACImport : dacList) {
            list.add(this.toDTO( pagDACImport ));
        }
        return list;
    }

    @Override
    public List<PagDTOImportGrid> toDTOList(PagDACImport[] dacArray) throws WebException {
        if (dacArray==null) {
            return null;
        }
        List<PagDTOImportGrid> list = new ArrayList<PagDTOImportGrid>(dacArray.length);
        // Array in, list out, with capacity taken from the array length.
        cdtMapper.loadUserLogCache(list, dacArray);
        for (PagDACImport pagDACImport : dacArray) {
            list.add(this.toDTO( pagDACImport ));
        }
        return list;
    }

    @Override
    public PagDTOImportGrid[] toDTOArray(List<PagDACImport> dacList) throws WebException {
        if (dacList==null) {
            return null;
        }
        PagDTOImportGrid[] result = new PagDTOImportGrid[dacList.size()];
        // List in, array out. The size is fixed from dacList.size() before iteration.
        cdtMapper.loadUserLogCache(result, dacList);
        int i = 0;
        for (PagDACImport pagDACImport : dacList) {
            result[i] = this.toDTO( pagDACImport );
            i += 1;
        }
        return result;
    }

    @Override
    public PagDACImport toDAC(PagDTOImportGrid dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // lookup provides the target entity. Only the fields set below are overwritten, so data
        // the grid form lacks, such as note or pathImmagini, is left as lookup returned it.
        PagDACImport pagDACImport = cdtMapper.lookup(dto,PagDACImport.class);
        // Runs before the setters so that the DTO values written after it take precedence.
        cdtMapper.resolveFakeProxy(dto,pagDACImport);
        pagDACImport.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pagDACImport.setPkid( dto.getPkid() );
        pagDACImport.setCRUD( dto.getCRUD() );
        pagDACImport.setDataIns( dto.getDataIns() );
        pagDACImport.setDataUpd( dto.getDataUpd() );
        // The user-log DTOs are resolved back to Long ids, the reverse of toDTO.
        pagDACImport.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        pagDACImport.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        pagDACImport.setCountUpd( dto.getCountUpd() );
        pagDACImport.setCod( dto.getCod() );
        pagDACImport.setTipo( dto.getTipo() );
        pagDACImport.setNomeFile( dto.getNomeFile() );
        // The outcome figures travel back to the entity as well, so a DAC rebuilt from a grid row
        // carries the counts the row shows.
        pagDACImport.setNumRecord( dto.getNumRecord() );
        pagDACImport.setNumRecordImportati( dto.getNumRecordImportati() );
        pagDACImport.setNumRecordAnomali( dto.getNumRecordAnomali() );
        pagDACImport.setNumRecordScartati( dto.getNumRecordScartati() );
        pagDACImport.setNumRecordScartatiOcr( dto.getNumRecordScartatiOcr() );
        pagDACImport.setTotaleImportato( dto.getTotaleImportato() );
        pagDACImport.setTotaleAnomalie( dto.getTotaleAnomalie() );
        pagDACImport.setTipoFonteDati( cdtMapper.resolve( dto.getTipoFonteDati(), PagDACTipoFonteDati.class ) );
        // Last step, after countUpd was copied, so whatever it assigns for the count is final.
        CdtMapper.resolveCountUpd(dto,pagDACImport);
        return pagDACImport;
    }

    @Override
    public PagDACImport[] toDAC(PagDTOImportGrid[] dtoArray) throws WebException {
         if (dtoArray == null) {
            return null;
        }

        // No cache preload in this direction. Each element goes through toDAC, and a null DTO
        // leaves a null slot.
        PagDACImport[] pagDACImportTmp = new PagDACImport[dtoArray.length];
        int i = 0;
        for ( PagDTOImportGrid pagDTOImportGrid : dtoArray ) {
            pagDACImportTmp[i] = this.toDAC( pagDTOImportGrid );
            i += 1;
        }

        return pagDACImportTmp;
    }

    @Override
    public List<PagDACImport> toDAC(List<PagDTOImportGrid> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }
        // Keeps input order and size, adding null for a null DTO.
        List<PagDACImport> list = new ArrayList<PagDACImport>( dtoList.size() );
        for ( PagDTOImportGrid pagDTOImportGrid : dtoList ) {
            list.add( this.toDAC( pagDTOImportGrid ) );
        }

        return list;
    }

    @Override
    public List<PagDACImport> toDACList(PagDTOImportGrid[] dtoArray) throws WebException {
        if ( dtoArray == null) {
            return null;
        }

        // Same delegation, collecting into a list sized from the array.
        List<PagDACImport> list = new ArrayList<PagDACImport>( dtoArray.length );
        for ( PagDTOImportGrid pagDTOImportGrid : dtoArray ) {
            list.add( this.toDAC( pagDTOImportGrid ) );
        }

        return list;
    }

    @Override
    public PagDACImport[] toDACArray(List<PagDTOImportGrid> dtoList) throws WebException {
        if (dtoList==null) {
            return null;
        }
        // The array is sized from dtoList.size() before iterating, and i tracks the write index.
        PagDACImport[] pagDACImportTmp = new PagDACImport[dtoList.size()];
        int i = 0;
        for ( PagDTOImportGrid pagDTOImportGrid : dtoList ) {
            pagDACImportTmp[i] = this.toDAC( pagDTOImportGrid );
            i += 1;
        }
        return pagDACImportTmp;
    }

    @Override
    public PagDACImport copyFieldsFromDtoToDac(PagDTOImportGrid dto, PagDACImport dac) throws WebException {
        if (dto == null) {
            return null;
        }
        cdtMapper.resolveFakeProxy(dto,dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCod( dto.getCod() );
        dac.setTipo( dto.getTipo() );
        dac.setNomeFile( dto.getNomeFile() );
        dac.setNumRecord( dto.getNumRecord() );
        dac.setNumRecordImportati( dto.getNumRecordImportati() );
        dac.setNumRecordAnomali( dto.getNumRecordAnomali() );
        dac.setNumRecordScartati( dto.getNumRecordScartati() );
        dac.setNumRecordScartatiOcr( dto.getNumRecordScartatiOcr() );
        dac.setTotaleImportato( dto.getTotaleImportato() );
        dac.setTotaleAnomalie( dto.getTotaleAnomalie() );
        dac.setTipoFonteDati( cdtMapper.resolve( dto.getTipoFonteDati(), PagDACTipoFonteDati.class ) );
        CdtMapper.resolveCountUpd(dto,dac);
        return dac;
    }
}
