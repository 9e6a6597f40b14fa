package it.normenix.suite.tributi.pri.mapper.rimborsi;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.rimborsi.TriDTORimborsiCompensazioniGrid;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for PagDACPagamenti and TriDTORimborsiCompensazioniGrid, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriRimborsiCompensazioniGridMapperImpl extends TriRimborsiCompensazioniGridMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public TriDTORimborsiCompensazioniGrid toDTO(PagDACPagamenti arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsiCompensazioniGrid triDTORimborsiCompensazioniGrid = new TriDTORimborsiCompensazioniGrid();
        TriDTORimborsiCompensazioniGrid target = cdtMapper.resolveProxy( triDTORimborsiCompensazioniGrid, arg0 );
        if ( target != null ) {
            return target;
        }

        triDTORimborsiCompensazioniGrid.setMessages( msgMessagesMapper.toMsgDTOContainer( arg0.getMessages() ) );
        triDTORimborsiCompensazioniGrid.setCRUD( arg0.getCRUD() );
        triDTORimborsiCompensazioniGrid.setPkid( arg0.getPkid() );
        triDTORimborsiCompensazioniGrid.setDataIns( arg0.getDataIns() );
        triDTORimborsiCompensazioniGrid.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteIns() ) );
        triDTORimborsiCompensazioniGrid.setDataUpd( arg0.getDataUpd() );
        triDTORimborsiCompensazioniGrid.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteUpd() ) );
        triDTORimborsiCompensazioniGrid.setCountUpd( arg0.getCountUpd() );
        triDTORimborsiCompensazioniGrid.setData( arg0.getData() );
        triDTORimborsiCompensazioniGrid.setImporto( arg0.getImporto() );
        triDTORimborsiCompensazioniGrid.setAppPrefix( arg0.getAppPrefix() );
        triDTORimborsiCompensazioniGrid.setAnagrafe( CdtMapper.toCdtDTOPkLite( arg0.getAnagrafe() ) );

        CdtMapper.resolveToString( triDTORimborsiCompensazioniGrid, arg0 );
        return triDTORimborsiCompensazioniGrid;
    }

    @Override
    public TriDTORimborsiCompensazioniGrid[] toDTO(PagDACPagamenti[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsiCompensazioniGrid[] triDTORimborsiCompensazioniGridTmp = new TriDTORimborsiCompensazioniGrid[arg0.length];
        cdtMapper.loadUserLogCache( triDTORimborsiCompensazioniGridTmp, arg0 );
        int i = 0;
        for ( PagDACPagamenti pagDACPagamenti : arg0 ) {
            triDTORimborsiCompensazioniGridTmp[i] = toDTO( pagDACPagamenti );
            i++;
        }

        return triDTORimborsiCompensazioniGridTmp;
    }

    @Override
    public List<TriDTORimborsiCompensazioniGrid> toDTO(List<PagDACPagamenti> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDTORimborsiCompensazioniGrid> list = new ArrayList<TriDTORimborsiCompensazioniGrid>( arg0.size() );
        cdtMapper.loadUserLogCache( list, arg0 );
        for ( PagDACPagamenti pagDACPagamenti : arg0 ) {
            list.add( toDTO( pagDACPagamenti ) );
        }

        return list;
    }

    @Override
    public List<TriDTORimborsiCompensazioniGrid> toDTOList(PagDACPagamenti[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<TriDTORimborsiCompensazioniGrid> list = new ArrayList<TriDTORimborsiCompensazioniGrid>( arg0.length );
        cdtMapper.loadUserLogCache( list, arg0 );
        for ( PagDACPagamenti pagDACPagamenti : arg0 ) {
            list.add( toDTO( pagDACPagamenti ) );
        }

        return list;
    }

    @Override
    public TriDTORimborsiCompensazioniGrid[] toDTOArray(List<PagDACPagamenti> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        TriDTORimborsiCompensazioniGrid[] triDTORimborsiCompensazioniGridTmp = new TriDTORimborsiCompensazioniGrid[arg0.size()];
        cdtMapper.loadUserLogCache( triDTORimborsiCompensazioniGridTmp, arg0 );
        int i = 0;
        for ( PagDACPagamenti pagDACPagamenti : arg0 ) {
            triDTORimborsiCompensazioniGridTmp[i] = toDTO( pagDACPagamenti );
            i++;
        }

        return triDTORimborsiCompensazioniGridTmp;
    }

    @Override
    public PagDACPagamenti toDAC(TriDTORimborsiCompensazioniGrid arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        PagDACPagamenti pagDACPagamenti = new PagDACPagamenti();

        pagDACPagamenti.setPkid( arg0.getPkid() );
        pagDACPagamenti.setMessages( msgMessagesMapper.toMsgDacContainer( arg0.getMessages() ) );
        pagDACPagamenti.setCRUD( arg0.getCRUD() );
        pagDACPagamenti.setDataIns( arg0.getDataIns() );
        pagDACPagamenti.setIdUtenteIns( cdtMapper.resolve(arg0.getIdUtenteIns(), Long.class) );
        pagDACPagamenti.setDataUpd( arg0.getDataUpd() );
        pagDACPagamenti.setIdUtenteUpd( cdtMapper.resolve(arg0.getIdUtenteUpd(), Long.class) );
        pagDACPagamenti.setCountUpd( arg0.getCountUpd() );
        pagDACPagamenti.setAnagrafe( cdtMapper.resolve(arg0.getAnagrafe(), An1DACAnagrafeUnica.class) );
        pagDACPagamenti.setAppPrefix( arg0.getAppPrefix() );
        pagDACPagamenti.setImporto( arg0.getImporto() );
        pagDACPagamenti.setData( arg0.getData() );

        CdtMapper.resolveCountUpd( arg0, pagDACPagamenti );
        return pagDACPagamenti;
    }

    @Override
    public PagDACPagamenti[] toDAC(TriDTORimborsiCompensazioniGrid[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        PagDACPagamenti[] pagDACPagamentiTmp = new PagDACPagamenti[arg0.length];
        int i = 0;
        for ( TriDTORimborsiCompensazioniGrid triDTORimborsiCompensazioniGrid : arg0 ) {
            pagDACPagamentiTmp[i] = toDAC( triDTORimborsiCompensazioniGrid );
            i++;
        }

        return pagDACPagamentiTmp;
    }

    @Override
    public List<PagDACPagamenti> toDAC(List<TriDTORimborsiCompensazioniGrid> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<PagDACPagamenti> list = new ArrayList<PagDACPagamenti>( arg0.size() );
        for ( TriDTORimborsiCompensazioniGrid triDTORimborsiCompensazioniGrid : arg0 ) {
            list.add( toDAC( triDTORimborsiCompensazioniGrid ) );
        }

        return list;
    }

    @Override
    public List<PagDACPagamenti> toDACList(TriDTORimborsiCompensazioniGrid[] arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        List<PagDACPagamenti> list = new ArrayList<PagDACPagamenti>( arg0.length );
        for ( TriDTORimborsiCompensazioniGrid triDTORimborsiCompensazioniGrid : arg0 ) {
            list.add( toDAC( triDTORimborsiCompensazioniGrid ) );
        }

        return list;
    }

    @Override
    public PagDACPagamenti[] toDACArray(List<TriDTORimborsiCompensazioniGrid> arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        PagDACPagamenti[] pagDACPagamentiTmp = new PagDACPagamenti[arg0.size()];
        int i = 0;
        for ( TriDTORimborsiCompensazioniGrid triDTORimborsiCompensazioniGrid : arg0 ) {
            pagDACPagamentiTmp[i] = toDAC( triDTORimborsiCompensazioniGrid );
            i++;
        }

        return pagDACPagamentiTmp;
    }

    @Override
    public PagDACPagamenti copyFieldsFromDtoToDac(TriDTORimborsiCompensazioniGrid arg0, PagDACPagamenti arg1) throws WebException {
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
        arg1.setAnagrafe( cdtMapper.resolve(arg0.getAnagrafe(), An1DACAnagrafeUnica.class) );
        arg1.setAppPrefix( arg0.getAppPrefix() );
        arg1.setImporto( arg0.getImporto() );
        arg1.setData( arg0.getData() );

        CdtMapper.resolveCountUpd( arg0, arg1 );
        return arg1;
    }
}
