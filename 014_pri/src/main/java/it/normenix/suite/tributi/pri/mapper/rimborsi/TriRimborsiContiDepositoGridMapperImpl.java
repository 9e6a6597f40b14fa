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

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public TriDTORimborsiContiDepositoGrid toDTO(PagDACContoDeposito arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsiContiDepositoGrid triDTORimborsiContiDepositoGrid = new TriDTORimborsiContiDepositoGrid();
        TriDTORimborsiContiDepositoGrid target = cdtMapper.resolveProxy( triDTORimborsiContiDepositoGrid, arg0 );
        if ( target != null ) {
            return target;
        }

        triDTORimborsiContiDepositoGrid.setMessages( msgMessagesMapper.toMsgDTOContainer( arg0.getMessages() ) );
        triDTORimborsiContiDepositoGrid.setCRUD( arg0.getCRUD() );
        triDTORimborsiContiDepositoGrid.setPkid( arg0.getPkid() );
        triDTORimborsiContiDepositoGrid.setDataIns( arg0.getDataIns() );
        triDTORimborsiContiDepositoGrid.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteIns() ) );
        triDTORimborsiContiDepositoGrid.setDataUpd( arg0.getDataUpd() );
        triDTORimborsiContiDepositoGrid.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteUpd() ) );
        triDTORimborsiContiDepositoGrid.setCountUpd( arg0.getCountUpd() );
        triDTORimborsiContiDepositoGrid.setDataReg( arg0.getDataReg() );
        triDTORimborsiContiDepositoGrid.setImporto( arg0.getImporto() );
        triDTORimborsiContiDepositoGrid.setNote( arg0.getNote() );

        CdtMapper.resolveToString( triDTORimborsiContiDepositoGrid, arg0 );
        return triDTORimborsiContiDepositoGrid;
    }

    @Override
    public TriDTORimborsiContiDepositoGrid[] toDTO(PagDACContoDeposito[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsiContiDepositoGrid[] triDTORimborsiContiDepositoGridTmp = new TriDTORimborsiContiDepositoGrid[arg0.length];
        cdtMapper.loadUserLogCache( triDTORimborsiContiDepositoGridTmp, arg0 );
        int i = 0;
        for ( PagDACContoDeposito pagDACContoDeposito : arg0 ) {
            triDTORimborsiContiDepositoGridTmp[i] = toDTO( pagDACContoDeposito );
            i++;
        }

        return triDTORimborsiContiDepositoGridTmp;
    }

    @Override
    public List<TriDTORimborsiContiDepositoGrid> toDTO(List<PagDACContoDeposito> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDTORimborsiContiDepositoGrid> list = new ArrayList<TriDTORimborsiContiDepositoGrid>( arg0.size() );
        cdtMapper.loadUserLogCache( list, arg0 );
        for ( PagDACContoDeposito pagDACContoDeposito : arg0 ) {
            list.add( toDTO( pagDACContoDeposito ) );
        }

        return list;
    }

    @Override
    public List<TriDTORimborsiContiDepositoGrid> toDTOList(PagDACContoDeposito[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDTORimborsiContiDepositoGrid> list = new ArrayList<TriDTORimborsiContiDepositoGrid>( arg0.length );
        cdtMapper.loadUserLogCache( list, arg0 );
        for ( PagDACContoDeposito pagDACContoDeposito : arg0 ) {
            list.add( toDTO( pagDACContoDeposito ) );
        }

        return list;
    }

    @Override
    public TriDTORimborsiContiDepositoGrid[] toDTOArray(List<PagDACContoDeposito> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsiContiDepositoGrid[] triDTORimborsiContiDepositoGridTmp = new TriDTORimborsiContiDepositoGrid[arg0.size()];
        cdtMapper.loadUserLogCache( triDTORimborsiContiDepositoGridTmp, arg0 );
        int i = 0;
        for ( PagDACContoDeposito pagDACContoDeposito : arg0 ) {
            triDTORimborsiContiDepositoGridTmp[i] = toDTO( pagDACContoDeposito );
            i++;
        }

        return triDTORimborsiContiDepositoGridTmp;
    }

    @Override
    public PagDACContoDeposito toDAC(TriDTORimborsiContiDepositoGrid arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        PagDACContoDeposito pagDACContoDeposito = new PagDACContoDeposito();

        pagDACContoDeposito.setPkid( arg0.getPkid() );
        pagDACContoDeposito.setMessages( msgMessagesMapper.toMsgDacContainer( arg0.getMessages() ) );
        pagDACContoDeposito.setCRUD( arg0.getCRUD() );
        pagDACContoDeposito.setDataIns( arg0.getDataIns() );
        pagDACContoDeposito.setIdUtenteIns( cdtMapper.resolve(arg0.getIdUtenteIns(), Long.class) );
        pagDACContoDeposito.setDataUpd( arg0.getDataUpd() );
        pagDACContoDeposito.setIdUtenteUpd( cdtMapper.resolve(arg0.getIdUtenteUpd(), Long.class) );
        pagDACContoDeposito.setCountUpd( arg0.getCountUpd() );
        pagDACContoDeposito.setImporto( arg0.getImporto() );
        pagDACContoDeposito.setDataReg( arg0.getDataReg() );
        pagDACContoDeposito.setNote( arg0.getNote() );

        CdtMapper.resolveCountUpd( arg0, pagDACContoDeposito );
        return pagDACContoDeposito;
    }

    @Override
    public PagDACContoDeposito[] toDAC(TriDTORimborsiContiDepositoGrid[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        PagDACContoDeposito[] pagDACContoDepositoTmp = new PagDACContoDeposito[arg0.length];
        int i = 0;
        for ( TriDTORimborsiContiDepositoGrid triDTORimborsiContiDepositoGrid : arg0 ) {
            pagDACContoDepositoTmp[i] = toDAC( triDTORimborsiContiDepositoGrid );
            i++;
        }

        return pagDACContoDepositoTmp;
    }

    @Override
    public List<PagDACContoDeposito> toDAC(List<TriDTORimborsiContiDepositoGrid> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<PagDACContoDeposito> list = new ArrayList<PagDACContoDeposito>( arg0.size() );
        for ( TriDTORimborsiContiDepositoGrid triDTORimborsiContiDepositoGrid : arg0 ) {
            list.add( toDAC( triDTORimborsiContiDepositoGrid ) );
        }

        return list;
    }

    @Override
    public List<PagDACContoDeposito> toDACList(TriDTORimborsiContiDepositoGrid[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<PagDACContoDeposito> list = new ArrayList<PagDACContoDeposito>( arg0.length );
        for ( TriDTORimborsiContiDepositoGrid triDTORimborsiContiDepositoGrid : arg0 ) {
            list.add( toDAC( triDTORimborsiContiDepositoGrid ) );
        }

        return list;
    }

    @Override
    public PagDACContoDeposito[] toDACArray(List<TriDTORimborsiContiDepositoGrid> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        PagDACContoDeposito[] pagDACContoDepositoTmp = new PagDACContoDeposito[arg0.size()];
        int i = 0;
        for ( TriDTORimborsiContiDepositoGrid triDTORimborsiContiDepositoGrid : arg0 ) {
            pagDACContoDepositoTmp[i] = toDAC( triDTORimborsiContiDepositoGrid );
            i++;
        }

        return pagDACContoDepositoTmp;
    }

    @Override
    public PagDACContoDeposito copyFieldsFromDtoToDac(TriDTORimborsiContiDepositoGrid arg0, PagDACContoDeposito arg1) throws WebException {
        if ( arg0 == null ) {
            return arg1;
        }

        arg1.setPkid( arg0.getPkid() );
        arg1.setMessages( msgMessagesMapper.toMsgDacContainer( arg0.getMessages() ) );
        arg1.setCRUD( arg0.getCRUD() );
        arg1.setDataIns( arg0.getDataIns() );
        arg1.setIdUtenteIns( cdtMapper.resolve(arg0.getIdUtenteIns(), Long.class) );
        arg1.setDataUpd( arg0.getDataUpd() );
        arg1.setIdUtenteUpd( cdtMapper.resolve(arg0.getIdUtenteUpd(), Long.class) );
        arg1.setCountUpd( arg0.getCountUpd() );
        arg1.setImporto( arg0.getImporto() );
        arg1.setDataReg( arg0.getDataReg() );
        arg1.setNote( arg0.getNote() );

        CdtMapper.resolveCountUpd( arg0, arg1 );
        return arg1;
    }
}
