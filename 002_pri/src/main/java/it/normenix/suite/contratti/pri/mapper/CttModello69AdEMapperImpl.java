/*
 * Converts Modello 69 AdE records between CttDACModelli69AdE and CttDTOModello69AdE, singly or as
 * arrays and lists. The single-object toDTO and toDAC carry all the field logic, and every
 * collection overload builds a result of the source's size by calling them in source order. The
 * linked contratto and ufficioAdEDAC are reduced with toCdtDTOPkLite on the way to the DTO, then
 * resolved back into CttDACContratti and CttDACUffici objects on the way to the DAC. Only the
 * DAC-to-DTO collection overloads call loadUserLogCache before converting. copyFieldsFromDtoToDac
 * writes into a caller-supplied DAC rather than one from lookup.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOModello69AdE;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACModelli69AdE;
import it.saga.pubblici.contratti.dac.CttDACUffici;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACModelli69AdE and CttDTOModello69AdE. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttModello69AdEMapperImpl
extends CttModello69AdEMapper {

    /**
     * These are fetched once per mapper instance from MapStruct's Mappers factory and shared by
     * every method here. Static CdtMapper helpers are called on the class instead.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    public CttDTOModello69AdE toDTO(CttDACModelli69AdE dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOModello69AdE cttDTOModello69AdE = new CttDTOModello69AdE();

        // A non-null result from resolveProxy short-circuits the conversion: it is returned in
        // place of the new DTO, and no field below is copied.
        CttDTOModello69AdE fakeProxy = (CttDTOModello69AdE) cdtMapper.resolveProxy( cttDTOModello69AdE, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOModello69AdE.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOModello69AdE.setCRUD( dac.getCRUD() );
        cttDTOModello69AdE.setPkid( dac.getPkid() );
        cttDTOModello69AdE.setDataIns( dac.getDataIns() );
        // The insert and update user ids are converted through cdtMapper.toCdtDTOUserLog rather
        // than copied directly.
        cttDTOModello69AdE.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOModello69AdE.setDataUpd( dac.getDataUpd() );
        cttDTOModello69AdE.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOModello69AdE.setCountUpd( dac.getCountUpd() );
        cttDTOModello69AdE.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        // ufficioAdEDAC keeps only what toCdtDTOPkLite returns for the linked office. toDAC later
        // turns it back into a CttDACUffici through cdtMapper.resolve.
        cttDTOModello69AdE.setUfficioAdEDAC( CdtMapper.toCdtDTOPkLite( dac.getUfficioAdEDAC() ) );
        // From here down to note, the values are copied unchanged in both directions, nulls
        // included.
        cttDTOModello69AdE.setDataAdE( dac.getDataAdE() );
        cttDTOModello69AdE.setNumeroAdE( dac.getNumeroAdE() );
        cttDTOModello69AdE.setSerieAdE( dac.getSerieAdE() );
        cttDTOModello69AdE.setAdempimento( dac.getAdempimento() );
        cttDTOModello69AdE.setTipologiaAtto( dac.getTipologiaAtto() );
        cttDTOModello69AdE.setDelegatoCodFiscale( dac.getDelegatoCodFiscale() );
        cttDTOModello69AdE.setDelegatoCognome( dac.getDelegatoCognome() );
        cttDTOModello69AdE.setDelegatoNome( dac.getDelegatoNome() );
        cttDTOModello69AdE.setRichRegPFCodFiscale( dac.getRichRegPFCodFiscale() );
        cttDTOModello69AdE.setNote( dac.getNote() );

        // This is called after all the setters, so it sees the fully populated DTO.
        CdtMapper.resolveToString( cttDTOModello69AdE, dac );

        return cttDTOModello69AdE;
    }

    public CttDTOModello69AdE[] toDTO(CttDACModelli69AdE[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOModello69AdE[] cttDTOModello69AdE = new CttDTOModello69AdE[dacs.length];
        // The still-empty result array and the whole source array go to loadUserLogCache once,
        // before the loop converts any element.
        cdtMapper.loadUserLogCache( cttDTOModello69AdE, dacs );
        int i = 0;
        // i tracks the output slot because the enhanced for loop has none. Each null source
        // element leaves a null at the same position, so the lengths always match.
        for ( CttDACModelli69AdE cttDACModelli69AdE : dacs ) {
            cttDTOModello69AdE[i] = toDTO( cttDACModelli69AdE );
            i++;
        }

        return cttDTOModello69AdE;
    }

    public List<CttDTOModello69AdE> toDTO(List<CttDACModelli69AdE> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<CttDTOModello69AdE> list = new ArrayList<CttDTOModello69AdE>( dacList.size() );
        // The list starts empty with a capacity of dacList.size(), and capacity does not affect
        // size. add() then appends each converted element, one per source element and in source
        // order.
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACModelli69AdE cttDACModelli69AdE : dacList ) {
            list.add( toDTO( cttDACModelli69AdE ) );
        }

        return list;
    }

    @Override
    public List<CttDTOModello69AdE> toDTOList(CttDACModelli69AdE[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOModello69AdE> list = new ArrayList<CttDTOModello69AdE>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACModelli69AdE cttDACModelli69AdE : dacs ) {
            list.add( toDTO( cttDACModelli69AdE ) );
        }

        return list;
    }

    @Override
    public CttDTOModello69AdE[] toDTOArray(List<CttDACModelli69AdE> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOModello69AdE[] cttDTOModello69AdE = new CttDTOModello69AdE[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOModello69AdE, dacList );
        int i = 0;
        for ( CttDACModelli69AdE cttDACModelli69AdE : dacList ) {
            cttDTOModello69AdE[i] = toDTO( cttDACModelli69AdE );
            i++;
        }

        return cttDTOModello69AdE;
    }

    public CttDACModelli69AdE toDAC(CttDTOModello69AdE dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance is produced by cdtMapper.lookup from the DTO and the target class, then
        // cast. The setters that follow modify that instance and nothing else.
        CttDACModelli69AdE cttDACModelli69AdE = (CttDACModelli69AdE) cdtMapper.lookup( dto, CttDACModelli69AdE.class );

        // This runs ahead of the field copy, so any of these fields it sets is replaced by the DTO
        // values below.
        cdtMapper.resolveFakeProxy( dto, cttDACModelli69AdE );

        cttDACModelli69AdE.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACModelli69AdE.setPkid( dto.getPkid() );
        cttDACModelli69AdE.setCRUD( dto.getCRUD() );
        cttDACModelli69AdE.setDataIns( dto.getDataIns() );
        cttDACModelli69AdE.setDataUpd( dto.getDataUpd() );
        // User ids are rebuilt by cdtMapper.resolve with Long.class, the reverse of
        // toCdtDTOUserLog in toDTO.
        cttDACModelli69AdE.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACModelli69AdE.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACModelli69AdE.setCountUpd( dto.getCountUpd() );
        cttDACModelli69AdE.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        // The office reference is resolved against CttDACUffici and cast, mirroring the
        // toCdtDTOPkLite reduction in toDTO.
        cttDACModelli69AdE.setUfficioAdEDAC( (CttDACUffici) cdtMapper.resolve( dto.getUfficioAdEDAC(), CttDACUffici.class ) );
        cttDACModelli69AdE.setDataAdE( dto.getDataAdE() );
        cttDACModelli69AdE.setNumeroAdE( dto.getNumeroAdE() );
        cttDACModelli69AdE.setSerieAdE( dto.getSerieAdE() );
        cttDACModelli69AdE.setAdempimento( dto.getAdempimento() );
        cttDACModelli69AdE.setTipologiaAtto( dto.getTipologiaAtto() );
        cttDACModelli69AdE.setDelegatoCodFiscale( dto.getDelegatoCodFiscale() );
        cttDACModelli69AdE.setDelegatoCognome( dto.getDelegatoCognome() );
        cttDACModelli69AdE.setDelegatoNome( dto.getDelegatoNome() );
        cttDACModelli69AdE.setRichRegPFCodFiscale( dto.getRichRegPFCodFiscale() );
        cttDACModelli69AdE.setNote( dto.getNote() );

        // This comes after setCountUpd, so it acts on the count already taken from the DTO.
        CdtMapper.resolveCountUpd( dto, cttDACModelli69AdE );

        return cttDACModelli69AdE;
    }

    public CttDACModelli69AdE[] toDAC(CttDTOModello69AdE[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACModelli69AdE[] cttDACModelli69AdE = new CttDACModelli69AdE[dtos.length];
        int i = 0;
        // DTO-to-DAC overloads skip loadUserLogCache and only map each element with toDAC. A null
        // element yields a null slot.
        for ( CttDTOModello69AdE cttDTOModello69AdE : dtos ) {
            cttDACModelli69AdE[i] = toDAC( cttDTOModello69AdE );
            i++;
        }

        return cttDACModelli69AdE;
    }

    public List<CttDACModelli69AdE> toDAC(List<CttDTOModello69AdE> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACModelli69AdE> list = new ArrayList<CttDACModelli69AdE>( dtoList.size() );
        for ( CttDTOModello69AdE cttDTOModello69AdE : dtoList ) {
            list.add( toDAC( cttDTOModello69AdE ) );
        }

        return list;
    }

    @Override
    public List<CttDACModelli69AdE> toDACList(CttDTOModello69AdE[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACModelli69AdE> list = new ArrayList<CttDACModelli69AdE>( dtos.length );
        for ( CttDTOModello69AdE cttDTOModello69AdE : dtos ) {
            list.add( toDAC( cttDTOModello69AdE ) );
        }

        return list;
    }

    @Override
    public CttDACModelli69AdE[] toDACArray(List<CttDTOModello69AdE> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        // The array is sized from dtoList.size(), so an empty list gives an empty array rather
        // than null.
        CttDACModelli69AdE[] cttDACModelli69AdE = new CttDACModelli69AdE[dtoList.size()];
        int i = 0;
        for ( CttDTOModello69AdE cttDTOModello69AdE : dtoList ) {
            cttDACModelli69AdE[i] = toDAC( cttDTOModello69AdE );
            i++;
        }

        return cttDACModelli69AdE;
    }

    public CttDACModelli69AdE copyFieldsFromDtoToDac(CttDTOModello69AdE dto, CttDACModelli69AdE dac) throws WebException {
        // Only a null dto returns null, and dac is then left as it was.
        if ( dto == null ) {
            return null;
        }

        // Unlike toDAC, the object handed to resolveFakeProxy and filled below is the caller's
        // dac, and that same instance is returned.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        dac.setUfficioAdEDAC( (CttDACUffici) cdtMapper.resolve( dto.getUfficioAdEDAC(), CttDACUffici.class ) );
        dac.setDataAdE( dto.getDataAdE() );
        dac.setNumeroAdE( dto.getNumeroAdE() );
        dac.setSerieAdE( dto.getSerieAdE() );
        dac.setAdempimento( dto.getAdempimento() );
        dac.setTipologiaAtto( dto.getTipologiaAtto() );
        dac.setDelegatoCodFiscale( dto.getDelegatoCodFiscale() );
        dac.setDelegatoCognome( dto.getDelegatoCognome() );
        dac.setDelegatoNome( dto.getDelegatoNome() );
        dac.setRichRegPFCodFiscale( dto.getRichRegPFCodFiscale() );
        dac.setNote( dto.getNote() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
