/*
 * Converts payment-import records between the PagDACImport entity and the PagDTOImportCaricaFile
 * upload form, in both directions, for single items, arrays and lists. Each batch method sizes its
 * output from the input and hands every element to the single-item toDTO or toDAC, so the
 * per-field rules live in one place. The DTO-bound batch methods first pass the whole batch to
 * cdtMapper.loadUserLogCache. toDAC and copyFieldsFromDtoToDac copy the same fields and differ
 * only in where the target entity comes from.
 */
package it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportCaricaFile;
import it.saga.pubblici.pagamenti.PagDACBancheFiliali;
import it.saga.pubblici.pagamenti.PagDACImport;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import it.saga.pubblici.pagamenti.PagDACTipoFonteDati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagImportCaricaFileMapperImpl extends PagImportCaricaFileMapper {
    /**
     * Obtained once per mapper instance and used by every method. Its instance methods handle user
     * logs, proxies, lookup and resolution, while the calls made through the class name are static
     * helpers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
    @Override
    public PagDTOImportCaricaFile toDTO(PagDACImport dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PagDTOImportCaricaFile pagDTOImportCaricaFile = new PagDTOImportCaricaFile();
        // When resolveProxy returns non-null, that object is returned as is: none of the field
        // copies below run and the fresh DTO is discarded. Only a null result falls through to the
        // plain copy.
        PagDTOImportCaricaFile target = cdtMapper.resolveProxy(pagDTOImportCaricaFile, dac);
        if (target!=null){
          return target;
        }
        pagDTOImportCaricaFile.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        pagDTOImportCaricaFile.setCRUD( dac.getCRUD() );
        pagDTOImportCaricaFile.setPkid( dac.getPkid() );
        pagDTOImportCaricaFile.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through the instance mapper, unlike the three references
        // below, which use the static toCdtDTOPkLite helper.
        pagDTOImportCaricaFile.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        pagDTOImportCaricaFile.setDataUpd( dac.getDataUpd() );
        pagDTOImportCaricaFile.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        pagDTOImportCaricaFile.setCountUpd( dac.getCountUpd() );
        pagDTOImportCaricaFile.setCod( dac.getCod() );
        pagDTOImportCaricaFile.setTipo( dac.getTipo() );
        pagDTOImportCaricaFile.setNomeFile( dac.getNomeFile() );
        pagDTOImportCaricaFile.setNote( dac.getNote() );
        pagDTOImportCaricaFile.setTipoFonteDati( CdtMapper.toCdtDTOPkLite( dac.getTipoFonteDati() ) );
        pagDTOImportCaricaFile.setTipoPag( CdtMapper.toCdtDTOPkLite( dac.getTipoPag() ) );
        pagDTOImportCaricaFile.setBancaBeneficiario( CdtMapper.toCdtDTOPkLite( dac.getBancaBeneficiario() ) );
        pagDTOImportCaricaFile.setPathImmagini( dac.getPathImmagini() );
        // Runs after every field is set, so the hook sees the complete DTO. The proxy path returns
        // before it is reached.
        CdtMapper.resolveToString( pagDTOImportCaricaFile , dac ); //generic hook
        return pagDTOImportCaricaFile;
    }

    @Override
    public PagDTOImportCaricaFile[] toDTO(PagDACImport[] dacArray) throws WebException {
        if (dacArray==null) {
            return null;
        }
        PagDTOImportCaricaFile[] result = new PagDTOImportCaricaFile[dacArray.length];
        // Called once with the still-empty result array and the whole input, before any element is
        // converted, so anything it prepares is in place for every toDTO call in the loop.
        cdtMapper.loadUserLogCache(result, dacArray);
        // i keeps each output position aligned with its input. For three inputs whose middle one
        // is null, result has length 3 and result[1] is null, because toDTO returns null for a
        // null element.
        int i = 0;
        for (PagDACImport pagDACImport : dacArray) {
            result[i] = this.toDTO( pagDACImport );
            i += 1;
        }
        return result;
    }

    @Override
    public List<PagDTOImportCaricaFile> toDTO(List<PagDACImport> dacList) throws WebException {
        if (dacList==null) {
            return null;
        }
        // The list is presized to the input. A null element adds a null entry, so the output size
        // always equals the input size.
        List<PagDTOImportCaricaFile> list = new ArrayList<PagDTOImportCaricaFile>(dacList.size());
        cdtMapper.loadUserLogCache(list, dacList);
        for (PagDACImport pagDACImport : dacList) {
            list.add(this.toDTO( pagDACImport ));
        }
        return list;
    }

    @Override
    public List<PagDTOImportCaricaFile> toDTOList(PagDACImport[] dacArray) throws WebException {
        if (dacArray==null) {
            return null;
        }
        // Same preload-then-convert order as the other DTO-bound methods, turning an array into a
        // list.
        List<PagDTOImportCaricaFile> list = new ArrayList<PagDTOImportCaricaFile>(dacArray.length);
        cdtMapper.loadUserLogCache(list, dacArray);
        for (PagDACImport pagDACImport : dacArray) {
            list.add(this.toDTO( pagDACImport ));
        }
        return list;
    }

    @Override
    public PagDTOImportCaricaFile[] toDTOArray(List<PagDACImport> dacList) throws WebException {
        if (dacList==null) {
            return null;
        }
        // List in, array out. The array length is fixed from dacList.size() before iterating.
        PagDTOImportCaricaFile[] result = new PagDTOImportCaricaFile[dacList.size()];
        cdtMapper.loadUserLogCache(result, dacList);
        int i = 0;
        for (PagDACImport pagDACImport : dacList) {
            result[i] = this.toDTO( pagDACImport );
            i += 1;
        }
        return result;
    }

    @Override
    public PagDACImport toDAC(PagDTOImportCaricaFile dto) throws WebException {
        if (dto == null) {
            return null;
        }
        // lookup supplies the entity instance that receives the copy. Every field listed below is
        // then overwritten from the DTO; any field not listed keeps whatever that instance already
        // held.
        PagDACImport pagDACImport = cdtMapper.lookup(dto,PagDACImport.class);
        // Runs before the explicit setters, so their values are the ones the entity ends with.
        cdtMapper.resolveFakeProxy(dto,pagDACImport);
        pagDACImport.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pagDACImport.setPkid( dto.getPkid() );
        pagDACImport.setCRUD( dto.getCRUD() );
        pagDACImport.setDataIns( dto.getDataIns() );
        pagDACImport.setDataUpd( dto.getDataUpd() );
        // Reverses the toCdtDTOUserLog conversion, resolving the user-log DTOs back to Long ids.
        pagDACImport.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        pagDACImport.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        pagDACImport.setCountUpd( dto.getCountUpd() );
        pagDACImport.setCod( dto.getCod() );
        pagDACImport.setTipo( dto.getTipo() );
        pagDACImport.setNomeFile( dto.getNomeFile() );
        pagDACImport.setPathImmagini( dto.getPathImmagini() );
        pagDACImport.setNote( dto.getNote() );
        // Each reference is resolved to the entity class passed explicitly, mirroring the
        // toCdtDTOPkLite conversions made in toDTO.
        pagDACImport.setTipoFonteDati( cdtMapper.resolve( dto.getTipoFonteDati(), PagDACTipoFonteDati.class ) );
        pagDACImport.setTipoPag( cdtMapper.resolve( dto.getTipoPag(), PagDACTipiPag.class ) );
        pagDACImport.setBancaBeneficiario( cdtMapper.resolve( dto.getBancaBeneficiario(), PagDACBancheFiliali.class ) );
        // Called last, after the plain countUpd copy, so any count it sets is the value the entity
        // keeps.
        CdtMapper.resolveCountUpd(dto,pagDACImport);
        return pagDACImport;
    }

    @Override
    public PagDACImport[] toDAC(PagDTOImportCaricaFile[] dtoArray) throws WebException {
         if (dtoArray == null) {
            return null;
        }

        // The DAC-bound batch methods do no cache preload. Each element goes straight through
        // toDAC, and a null DTO yields a null slot at the same index.
        PagDACImport[] pagDACImportTmp = new PagDACImport[dtoArray.length];
        int i = 0;
        for ( PagDTOImportCaricaFile pagDTOImportCaricaFile : dtoArray ) {
            pagDACImportTmp[i] = this.toDAC( pagDTOImportCaricaFile );
            i += 1;
        }

        return pagDACImportTmp;
    }

    @Override
    public List<PagDACImport> toDAC(List<PagDTOImportCaricaFile> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }
        // Presized to the input. The output keeps input order and includes a null for each null
        // DTO.
        List<PagDACImport> list = new ArrayList<PagDACImport>( dtoList.size() );
        for ( PagDTOImportCaricaFile pagDTOImportCaricaFile : dtoList ) {
            list.add( this.toDAC( pagDTOImportCaricaFile ) );
        }

        return list;
    }

    @Override
    public List<PagDACImport> toDACList(PagDTOImportCaricaFile[] dtoArray) throws WebException {
        if ( dtoArray == null) {
            return null;
        }

        // Same per-element toDAC delegation, turning an array into a list.
        List<PagDACImport> list = new ArrayList<PagDACImport>( dtoArray.length );
        for ( PagDTOImportCaricaFile pagDTOImportCaricaFile : dtoArray ) {
            list.add( this.toDAC( pagDTOImportCaricaFile ) );
        }

        return list;
    }

    @Override
    public PagDACImport[] toDACArray(List<PagDTOImportCaricaFile> dtoList) throws WebException {
        if (dtoList==null) {
            return null;
        }
        // Array length comes from dtoList.size() taken before the loop, and i tracks the write
        // position.
        PagDACImport[] pagDACImportTmp = new PagDACImport[dtoList.size()];
        int i = 0;
        for ( PagDTOImportCaricaFile pagDTOImportCaricaFile : dtoList ) {
            pagDACImportTmp[i] = this.toDAC( pagDTOImportCaricaFile );
            i += 1;
        }
        return pagDACImportTmp;
    }

    @Override
    public PagDACImport copyFieldsFromDtoToDac(PagDTOImportCaricaFile dto, PagDACImport dac) throws WebException {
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
        dac.setPathImmagini( dto.getPathImmagini() );
        dac.setNote( dto.getNote() );
        dac.setTipoFonteDati( cdtMapper.resolve( dto.getTipoFonteDati(), PagDACTipoFonteDati.class ) );
        dac.setTipoPag( cdtMapper.resolve( dto.getTipoPag(), PagDACTipiPag.class ) );
        dac.setBancaBeneficiario( cdtMapper.resolve( dto.getBancaBeneficiario(), PagDACBancheFiliali.class ) );
        CdtMapper.resolveCountUpd(dto,dac);
        return dac;
    }
}
