/*
 * Converts deposit-account entries (PagDACContoDeposito) to and from
 * TriDTORimborsiContiDepositoGrid rows, one at a time or in arrays and lists. Apart from the
 * common audit fields, this mapper resolves no references: dataReg, importo and note are copied as
 * they are in both directions. Each batch method calls the single-item conversion once per element
 * in input order. The DTO batches first pass the empty target and the whole source to
 * cdtMapper.loadUserLogCache. copyFieldsFromDtoToDac fills a record supplied by the caller and
 * returns it unchanged when the dto is null.
 */
package it.normenix.suite.tributi.pri.mapper.rimborsi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiContiDepositoGrid;
import it.saga.pubblici.pagamenti.PagDACContoDeposito;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for PagDACContoDeposito and TriDTORimborsiContiDepositoGrid, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriRimborsiContiDepositoGridMapperImpl extends TriRimborsiContiDepositoGridMapper {

    /**
     * Fetched from the MapStruct factory once per instance. It is the only route for proxy
     * resolution and for the user-id conversions in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public TriDTORimborsiContiDepositoGrid toDTO(PagDACContoDeposito dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        TriDTORimborsiContiDepositoGrid triDTORimborsiContiDepositoGrid = new TriDTORimborsiContiDepositoGrid();
        // The empty row is offered to resolveProxy first. When it returns non-null, that object is
        // the result, and none of the fields below are copied onto the fresh row.
        TriDTORimborsiContiDepositoGrid target = cdtMapper.resolveProxy( triDTORimborsiContiDepositoGrid, dac );
        if ( target != null ) {
            return target;
        }

        triDTORimborsiContiDepositoGrid.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        triDTORimborsiContiDepositoGrid.setCRUD( dac.getCRUD() );
        triDTORimborsiContiDepositoGrid.setPkid( dac.getPkid() );
        triDTORimborsiContiDepositoGrid.setDataIns( dac.getDataIns() );
        // The insert and update user ids are the only fields converted through the instance mapper
        // in this direction. Within a batch, loadUserLogCache has run over the whole source before
        // this point.
        triDTORimborsiContiDepositoGrid.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        triDTORimborsiContiDepositoGrid.setDataUpd( dac.getDataUpd() );
        triDTORimborsiContiDepositoGrid.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        triDTORimborsiContiDepositoGrid.setCountUpd( dac.getCountUpd() );
        // Registration date, amount and note go across unchanged, with no lookup.
        triDTORimborsiContiDepositoGrid.setDataReg( dac.getDataReg() );
        triDTORimborsiContiDepositoGrid.setImporto( dac.getImporto() );
        triDTORimborsiContiDepositoGrid.setNote( dac.getNote() );

        // Called after every setter, so it works on the complete row.
        CdtMapper.resolveToString( triDTORimborsiContiDepositoGrid, dac );
        return triDTORimborsiContiDepositoGrid;
    }

    @Override
    public TriDTORimborsiContiDepositoGrid[] toDTO(PagDACContoDeposito[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        TriDTORimborsiContiDepositoGrid[] triDTORimborsiContiDepositoGridTmp = new TriDTORimborsiContiDepositoGrid[dacs.length];
        // The array still holds only nulls when it is handed over. It is filled slot by slot in
        // the loop. For example, two entries [e1, e2] give [r1, r2], and [null] gives [null],
        // because toDTO returns null for a null entry.
        cdtMapper.loadUserLogCache( triDTORimborsiContiDepositoGridTmp, dacs );
        int i = 0;
        for ( PagDACContoDeposito pagDACContoDeposito : dacs ) {
            triDTORimborsiContiDepositoGridTmp[i] = toDTO( pagDACContoDeposito );
            i++;
        }

        return triDTORimborsiContiDepositoGridTmp;
    }

    @Override
    public List<TriDTORimborsiContiDepositoGrid> toDTO(List<PagDACContoDeposito> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list starts empty with capacity dacs.size(). The cache call comes first, then each
        // entry adds exactly one element in source order.
        List<TriDTORimborsiContiDepositoGrid> list = new ArrayList<TriDTORimborsiContiDepositoGrid>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PagDACContoDeposito pagDACContoDeposito : dacs ) {
            list.add( toDTO( pagDACContoDeposito ) );
        }

        return list;
    }

    @Override
    public List<TriDTORimborsiContiDepositoGrid> toDTOList(PagDACContoDeposito[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Array-to-list form: capacity is dacs.length, and the steps are the same as the list
        // form.
        List<TriDTORimborsiContiDepositoGrid> list = new ArrayList<TriDTORimborsiContiDepositoGrid>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PagDACContoDeposito pagDACContoDeposito : dacs ) {
            list.add( toDTO( pagDACContoDeposito ) );
        }

        return list;
    }

    @Override
    public TriDTORimborsiContiDepositoGrid[] toDTOArray(List<PagDACContoDeposito> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List-to-array form: slot i receives the conversion of the i-th element met while
        // iterating.
        TriDTORimborsiContiDepositoGrid[] triDTORimborsiContiDepositoGridTmp = new TriDTORimborsiContiDepositoGrid[dacs.size()];
        cdtMapper.loadUserLogCache( triDTORimborsiContiDepositoGridTmp, dacs );
        int i = 0;
        for ( PagDACContoDeposito pagDACContoDeposito : dacs ) {
            triDTORimborsiContiDepositoGridTmp[i] = toDTO( pagDACContoDeposito );
            i++;
        }

        return triDTORimborsiContiDepositoGridTmp;
    }

    @Override
    public PagDACContoDeposito toDAC(TriDTORimborsiContiDepositoGrid dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // A new entity is created on each call, so fields not set below keep the defaults of
        // PagDACContoDeposito.
        PagDACContoDeposito pagDACContoDeposito = new PagDACContoDeposito();

        pagDACContoDeposito.setPkid( dto.getPkid() );
        pagDACContoDeposito.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pagDACContoDeposito.setCRUD( dto.getCRUD() );
        pagDACContoDeposito.setDataIns( dto.getDataIns() );
        // cdtMapper.resolve turns the user-log DTOs back into Long ids, the reverse of
        // toCdtDTOUserLog in toDTO.
        pagDACContoDeposito.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        pagDACContoDeposito.setDataUpd( dto.getDataUpd() );
        pagDACContoDeposito.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        pagDACContoDeposito.setCountUpd( dto.getCountUpd() );
        // Amount, registration date and note are copied back unchanged.
        pagDACContoDeposito.setImporto( dto.getImporto() );
        pagDACContoDeposito.setDataReg( dto.getDataReg() );
        pagDACContoDeposito.setNote( dto.getNote() );

        // Called after countUpd has been copied, so what it sets on countUpd is not overwritten by
        // the plain copy.
        CdtMapper.resolveCountUpd( dto, pagDACContoDeposito );
        return pagDACContoDeposito;
    }

    @Override
    public PagDACContoDeposito[] toDAC(TriDTORimborsiContiDepositoGrid[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No cache step in the DAC direction: each DTO is converted on its own, and a null DTO
        // leaves a null slot.
        PagDACContoDeposito[] pagDACContoDepositoTmp = new PagDACContoDeposito[dtos.length];
        int i = 0;
        for ( TriDTORimborsiContiDepositoGrid triDTORimborsiContiDepositoGrid : dtos ) {
            pagDACContoDepositoTmp[i] = toDAC( triDTORimborsiContiDepositoGrid );
            i++;
        }

        return pagDACContoDepositoTmp;
    }

    @Override
    public List<PagDACContoDeposito> toDAC(List<TriDTORimborsiContiDepositoGrid> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // One entry per DTO, in order. An empty input gives an empty list.
        List<PagDACContoDeposito> list = new ArrayList<PagDACContoDeposito>( dtos.size() );
        for ( TriDTORimborsiContiDepositoGrid triDTORimborsiContiDepositoGrid : dtos ) {
            list.add( toDAC( triDTORimborsiContiDepositoGrid ) );
        }

        return list;
    }

    @Override
    public List<PagDACContoDeposito> toDACList(TriDTORimborsiContiDepositoGrid[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PagDACContoDeposito> list = new ArrayList<PagDACContoDeposito>( dtos.length );
        for ( TriDTORimborsiContiDepositoGrid triDTORimborsiContiDepositoGrid : dtos ) {
            list.add( toDAC( triDTORimborsiContiDepositoGrid ) );
        }

        return list;
    }

    @Override
    public PagDACContoDeposito[] toDACArray(List<TriDTORimborsiContiDepositoGrid> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PagDACContoDeposito[] pagDACContoDepositoTmp = new PagDACContoDeposito[dtos.size()];
        int i = 0;
        for ( TriDTORimborsiContiDepositoGrid triDTORimborsiContiDepositoGrid : dtos ) {
            pagDACContoDepositoTmp[i] = toDAC( triDTORimborsiContiDepositoGrid );
            i++;
        }

        return pagDACContoDepositoTmp;
    }

    @Override
    public PagDACContoDeposito copyFieldsFromDtoToDac(TriDTORimborsiContiDepositoGrid dto, PagDACContoDeposito dac) throws WebException {
        // A null dto returns dac as given, without touching it. Otherwise dac must not be null, or
        // the first setter throws NullPointerException.
        if ( dto == null ) {
            return dac;
        }

        // Overwrites the same fields as toDAC in the caller's entity. Fields outside this set keep
        // their current values.
        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImporto( dto.getImporto() );
        dac.setDataReg( dto.getDataReg() );
        dac.setNote( dto.getNote() );

        // Kept last so the countUpd copied above cannot overwrite its effect.
        CdtMapper.resolveCountUpd( dto, dac );
        return dac;
    }
}
